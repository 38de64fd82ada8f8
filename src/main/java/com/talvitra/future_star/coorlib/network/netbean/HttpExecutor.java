/*
 * Offers file upload, GET, form post, JSON post and two cached posts, each handed to the framework
 * registered in NetManager. The caller's BaseCallBack is wrapped in an adapter that reposts each
 * of its four events to the main thread. Every method first gets the framework through
 * NetManager.getInstance().getFramework(), so initNetFramework must already have run, or the call
 * throws NullPointerException. The only state is the shared static main-thread Handler, and the
 * only change made here to a bean is the token header added before a file upload.
 */
package com.talvitra.future_star.coorlib.network.netbean;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.talvitra.future_star.coorlib.entity.BaseApplication;
import com.talvitra.future_star.coorlib.network.manager.NetManager;
import com.talvitra.future_star.coorlib.network.netinterface.BaseCallBack;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.utils.LogUtils;

/**
 * @title: HttpExecutor
 * @description: 执行网络请求，并把回调切换到主线程
 */
public class HttpExecutor {

    /**
     * Bound to the main Looper when the class loads, so every Runnable posted to it runs on the UI
     * thread, in posting order for posts from one thread. An event raised on the main thread
     * itself is also deferred to a later pass of the message loop rather than run inline.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Private so the class is used only through its static methods.
     */
    private HttpExecutor() {
    }

    /**
     * @param bean     请求报文对象
     * @param callBack callback
     * @explain 网络异步上传文件请求
     */
    public static void executeFile(final HttpPhotoBean bean, final BaseCallBack callBack) {
        //头字段添加token
        bean.getHeader().put("token", UserPropertyUtils.getToken(BaseApplication.getInstance()));
        // The header map now holds the token put above and is passed to the framework as is. This
        // call takes the header before the body and the URL last, while the post methods below
        // take the body first.
        NetManager.getInstance().getFramework().postFileData(bean.getHeader(), bean.getReqBody(),
                bean.getUrl(), new BaseCallBack() {
                    @Override
                    public void onRequesting() {
                        // Events are not delivered on the framework's thread; each is wrapped in a
                        // Runnable and posted, so the caller's callback may touch views. For
                        // example, if the framework calls onRequesting and then onSuccess from one
                        // background thread, two Runnables are queued and run in that same order
                        // on the main thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onRequesting();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        // data is final so the anonymous Runnable can capture it, and the same
                        // JSONObject reference reaches the caller's onSuccess.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(data);
                            }
                        });
                    }

                    // onError and onErrorForOthers are forwarded separately, so the caller can
                    // tell timeout or connection failures from other failures; the message string
                    // passes through unchanged.
                    @Override
                    public void onError(final String msg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(msg);
                            }
                        });
                    }

                    @Override
                    public void onErrorForOthers(final String errorMsg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onErrorForOthers(errorMsg);
                            }
                        });
                    }
                });
    }




    /**
     * Issues a GET for the URL alone. Unlike executeFile it adds no token header and takes no
     * bean, so any parameters must already be part of urlstr.
     */
    public static void executeGET(final String urlstr ,final BaseCallBack baseCallBack){
    // The URL is the only request data, and the adapter below relays each event to the main thread
    // exactly as in executeFile.
    NetManager.getInstance().getFramework().getData( urlstr,new BaseCallBack() {
        @Override
        public void onRequesting() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    baseCallBack.onRequesting();
                }
            });
        }

        @Override
        public void onSuccess(final JSONObject data) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    baseCallBack.onSuccess(data);
                }
            });
        }

        @Override
        public void onError(final String msg) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    baseCallBack.onError(msg);
                }
            });
        }

        @Override
        public void onErrorForOthers(final String errorMsg) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    baseCallBack.onErrorForOthers(errorMsg);
                }
            });
        }
    });

    }







    /**
     * @param bean     请求报文对象
     * @param callBack callback
     * @explain 网络异步请求的 本地缓存 + （具体处理逻辑）
     */
    public static void getexecute(final HttpBean bean, final BaseCallBack callBack) {
        // Logs the request body and URL at error level before the request is handed to the
        // framework.
        LogUtils.e("caicai" + bean.getReqBody() + "===" + bean.getUrl());
        // Routed through the framework's getcachePostData, which is a different entry point from
        // the cachePostData used by executeWithCache, although both take body, header and URL in
        // that order. Which caching each one applies is up to the framework.
        NetManager.getInstance().getFramework().getcachePostData(bean.getReqBody(), bean.getHeader(),
                bean.getUrl(), new BaseCallBack() {
                    @Override
                    public void onRequesting() {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onRequesting();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String msg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(msg);
                            }
                        });
                    }

                    @Override
                    public void onErrorForOthers(final String errorMsg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onErrorForOthers(errorMsg);
                            }
                        });
                    }
                });
    }

    /**
     * @param bean     请求报文对象
     * @param callBack callback
     * @explain 网络异步请求
     */
    public static void execute(final HttpBean bean, final BaseCallBack callBack) {
        // Plain form post: the bean's body map and header map are passed as they are. No token is
        // added here, so any token must already be in the header.
        NetManager.getInstance().getFramework().postData(bean.getReqBody(), bean.getHeader(),
                bean.getUrl(), new BaseCallBack() {
                    @Override
                    public void onRequesting() {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onRequesting();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        // The response is logged on the framework's thread before the hand-off, so
                        // the log entry always comes before the caller's onSuccess runs.
                        LogUtils.e("返回数据结果"+data);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String msg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(msg);
                            }
                        });
                    }

                    @Override
                    public void onErrorForOthers(final String errorMsg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onErrorForOthers(errorMsg);
                            }
                        });
                    }
                });
    }




    /**
     * @param bean     请求报文对象
     * @param callBack callback
     * @explain 网络异步请求（json报文）
     */
    public static void executejson(final HttpBean bean, final BaseCallBack callBack) {
        // Sends bean.getJson() instead of the body map, so a bean meant for this method needs its
        // JSON payload set; the header and URL are passed as in execute.
        NetManager.getInstance().getFramework().postDatajson(bean.getJson(), bean.getHeader(),
                bean.getUrl(), new BaseCallBack() {
                    @Override
                    public void onRequesting() {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onRequesting();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        LogUtils.e("返回数据结果"+data);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String msg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(msg);
                            }
                        });
                    }

                    @Override
                    public void onErrorForOthers(final String errorMsg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onErrorForOthers(errorMsg);
                            }
                        });
                    }
                });
    }

    /**
     * @param bean     请求报文对象
     * @param callBack callback
     * @explain 网络异步请求的 本地缓存 + （具体处理逻辑）
     */
    public static void executeWithCache(final HttpBean bean, final BaseCallBack callBack) {
        // Same arguments, argument order and main-thread relay as execute, but routed through the
        // framework's cachePostData.
        NetManager.getInstance().getFramework().cachePostData(bean.getReqBody(), bean.getHeader(),
                bean.getUrl(), new BaseCallBack() {
                    @Override
                    public void onRequesting() {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onRequesting();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final JSONObject data) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String msg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(msg);
                            }
                        });
                    }

                    @Override
                    public void onErrorForOthers(final String errorMsg) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onErrorForOthers(errorMsg);
                            }
                        });
                    }
                });
    }

    /**
     * 取消网络请求
     *
     * @param urls 网络请求地址
     */
    public static void cancleRequest(String... urls) {
        // The varargs array goes straight to the framework. Calling with no URLs passes an empty
        // array, and what that cancels is left to cancleReq.
        NetManager.getInstance().getFramework().cancleReq(urls);
    }

    /**
     * 取消网络请求
     */
    public static void cancleAllRequest() {
        // Delegates entirely to the framework and invokes no callback here, so callers learn of a
        // cancellation only through whatever events the framework still raises.
        NetManager.getInstance().getFramework().cancleAllRequest();
    }
}
