/*
 * Shows whether the user's WeChat, QQ and third (tvWeibo) accounts are linked, and lets the user
 * link or unlink each one. initData asks the presenter for the link list. onTripartiteListSuccess
 * stores it in mList and sets each button from list index 0, 1 or 2. Tapping a linked entry sends
 * cancelBinding with its id. Tapping an unlinked WeChat or QQ entry starts that platform's
 * authorization, and the openid it returns goes to onBindingUser with the platform code kept in
 * type. Every bind or unbind success reloads the list.
 */
package com.talvitra.future_star.mine.setting.safety;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.ansen.http.net.HTTPCaller;
import com.ansen.http.net.RequestDataCallback;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.module.ThreeLoginContent;
import com.talvitra.future_star.activity.module.ThreeLoginModel;
import com.talvitra.future_star.activity.module.ThreeLoginPresenter;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.utils.AppUtils;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.entity.ThreePartiesBindingBean;
import com.talvitra.future_star.entity.WeiXin;
import com.talvitra.future_star.entity.WeiXinInfo;
import com.talvitra.future_star.entity.WeiXinToken;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class ThreePartiesBindingActivity extends BaseViewActivity implements ThreeLoginContent.View {


  /**
   * Log tag, used only by BaseUiListener.
   */
  private static final String TAG = "LoginActivity";
  /**
   * Passed to Tencent.createInstance in initQQ.
   */
  private static final String APP_ID = "YOUR_QQ_APP_ID"; // 官方获取的APPID
  private UserInfo mUserInfo;
  private Tencent mTencent;
  /**
   * Replaced on each QQLogin call and handed to Tencent.onActivityResultData; it is null until the
   * first QQ attempt.
   */
  private BaseUiListener mIUiListener;
  ThreeLoginPresenter mPresenter;
  /**
   * Set by whichever authorization finished last, from WeChat user info or the QQ login response,
   * and sent with type to onBindingUser.
   */
  String openId;
  /**
   * Platform code for the pending bind: "1" for WeChat, "2" for QQ, "3" for the third entry. It is
   * set on click before authorization starts and read when the openid comes back.
   */
  String type;
  /**
   * Server list from onTripartiteListSuccess; indexes 0, 1 and 2 map to the WeChat, QQ and third
   * buttons. It stays null until the first load succeeds, and the click handlers do nothing while
   * it is null.
   */
  List<ThreePartiesBindingBean> mList;
  String closure;
  @BindView(R.id.toolbar)
  TopTitleBar toolbar;
  @BindView(R.id.tv_weixin)
  TextView tvWeixin;
  @BindView(R.id.tv_qq)
  TextView tvQq;
  @BindView(R.id.tv_weibo)
  TextView tvWeibo;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_three_parties_binding;
  }


  @Override
  protected void initView() {
    // Registration lets onEventMainThread receive the WeiXin events that carry the WeChat
    // authorization result.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().removeAllStickyEvents();
      EventBus.getDefault().register(this);
    } else {
      EventBus.getDefault().register(this);
    }
    toolbar.setTitle("三方绑定");
    toolbar.setIsShowBac(true);
    // Presenter results come back through the ThreeLoginContent.View callbacks below, each of
    // which closes the progress dialog.
    mPresenter = new ThreeLoginPresenter(this,new ThreeLoginModel());
    initQQ();
  }
  private void initQQ() {
    // Creates the Tencent instance once; QQLogin, the QQ result listener and onDestroy all use it.
    if (mTencent == null) {
      mTencent = Tencent.createInstance(APP_ID, this);
    }
  }

  @Override
  protected void initData() {
    // The dialog shown here is closed in onTripartiteListSuccess or onTripartiteListEroor.
    if (NetStatusUtils.isConnected(context)) {
      LodDialogClass.showCustomCircleProgressDialog(context);
      mPresenter.onTripartiteList();
    } else {
      ToastUtils.showShort(context, "网络错误,请检查网络");
    }
  }

  @Override
  protected void bindListener() {
    tvWeixin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A true result from isFastClick drops the repeated tap.
        if (AppUtils.isFastClick()) {
          return;
        }
        if (NetStatusUtils.isConnected(context)) {
          if (mList == null) {
            return;
          }
          // Index 0 is WeChat: a linked entry is unlinked by its server id. Otherwise type "1" is
          // recorded and WeChat authorization starts; its result returns through
          // onEventMainThread.
          if (mList.get(0).isBinding()) {
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.cancelBinding(String.valueOf(mList.get(0).getId()));
          }else {
            type = "1";
            weixinLogin();
          }
        } else {
          ToastUtils.showShort(context, "网络错误,请检查网络");
        }
      }
    });
    tvQq.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (AppUtils.isFastClick()) {
          return;
        }
        if (NetStatusUtils.isConnected(context)) {
          if (mList == null) {
            return;
          }
          // Index 1 is QQ; its authorization result returns through onActivityResult to
          // BaseUiListener.
          if (mList.get(1).isBinding()) {
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.cancelBinding(String.valueOf(mList.get(1).getId()));
          }else {
            type = "2";
            QQLogin();
          }
        } else {
          ToastUtils.showShort(context, "网络错误,请检查网络");
        }
      }
    });
    tvWeibo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (AppUtils.isFastClick()) {
          return;
        }
        if (NetStatusUtils.isConnected(context)) {
          if (mList == null) {
            return;
          }
          // Index 2: a linked entry is unlinked, while an unlinked one only records type "3" and
          // starts no authorization here.
          if (mList.get(2).isBinding()) {
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.cancelBinding(String.valueOf(mList.get(2).getId()));
          }else {
            type = "3";

          }
        } else {
          ToastUtils.showShort(context, "网络错误,请检查网络");
        }
      }
    });
  }

  /**
   * qq授权
   */
  private void QQLogin() {
    // A fresh listener for each attempt; onActivityResult forwards the QQ result to this one.
    mIUiListener = new BaseUiListener();
    if (isQQClientAvailable(context)) {
      // Login starts only when the session is not already valid; with a valid session nothing
      // happens and no bind request is sent.
      if (!mTencent.isSessionValid()) {
        mTencent.login(this, "all", mIUiListener);
      }
    } else {
      ToastUtils.showShort(context, "未安装QQ无法登录");
    }
  }

  /**
   * 三方集合
   */
  @Override
  public void onTripartiteListSuccess(JSONObject object) {
    LodDialogClass.closeCustomCircleProgressDialog();
    LogUtils.e("三方集合" + object);
    // The response's data array becomes beans. The button updates below read indexes 0, 1 and 2,
    // so the list must hold at least three entries in that order.
    mList = JSONObject.parseArray(object.getJSONArray("data").toJSONString(),
        ThreePartiesBindingBean.class);
   if (mList == null || mList.size() == 0) {
     return;
   }
   // Linked entries show the unlink label on gray and unlinked ones the bind label on red. The
   // null checks cover views already cleared by unbind.
   if (mList.get(0).isBinding()) {
     if (tvWeixin != null) {
       tvWeixin.setText("解除绑定");
       tvWeixin.setBackground(getResources().getDrawable(R.drawable.background_gray_filleted_corner));
     }
   }else {
     if (tvWeixin != null) {
       tvWeixin.setBackground(getResources().getDrawable(R.drawable.background_red_filleted_corner));
       tvWeixin.setText("去绑定");
     }
   }
    if (mList.get(1).isBinding()) {
      if (tvQq != null) {
        tvQq.setText("解除绑定");
        tvQq.setBackground(getResources().getDrawable(R.drawable.background_gray_filleted_corner));
      }
    }else {
      if (tvQq != null) {
        tvQq.setBackground(getResources().getDrawable(R.drawable.background_red_filleted_corner));
        tvQq.setText("去绑定");
      }
    }
    if (mList.get(2).isBinding()) {
      if (tvWeibo != null) {
        tvWeibo.setText("解除绑定");
        tvWeibo.setBackground(getResources().getDrawable(R.drawable.background_gray_filleted_corner));
      }
    }else {
      if (tvWeibo != null) {
        tvWeibo.setBackground(getResources().getDrawable(R.drawable.background_red_filleted_corner));
        tvWeibo.setText("去绑定");
      }
    }
  }

  @Override
  public void onTripartiteListEroor(String msg) {
    ToastUtils.showShort(context, msg);
    LodDialogClass.closeCustomCircleProgressDialog();
  }

  /**
   * 三方绑定
   */
  @Override
  public void onBindingUserSuccess(JSONObject object) {
    LodDialogClass.closeCustomCircleProgressDialog();
    LogUtils.e("三方绑定" + object);
    // Reloads the list so the button labels show the new link.
    mPresenter.onTripartiteList();
  }

  @Override
  public void onBindingUserEroor(String msg) {
    ToastUtils.showShort(context, msg);
    LodDialogClass.closeCustomCircleProgressDialog();
  }

  @Override
  public void cancelBindingSuccess(JSONObject object) {
    LodDialogClass.closeCustomCircleProgressDialog();
    LogUtils.e("三方解绑" + object);
    // Same refresh as after a bind, so the entry flips back to the bind label.
    mPresenter.onTripartiteList();
  }

  @Override
  public void cancelBindingEroor(String msg) {
    ToastUtils.showShort(context, msg);
    LodDialogClass.closeCustomCircleProgressDialog();
  }


  /**
   * 微信授权
   */
  private void weixinLogin() {
    //判断是否安装了微信客户端
    if (!MyApplication.wxapi.isWXAppInstalled()) {
      ToastUtils.showShort(context, "您的设备未安装微信客户端");
    } else {
      //发送授权登录信息
      SendAuth.Req req = new SendAuth.Req();
      // The snsapi_userinfo scope is what lets getWeiXinUserInfo read the profile with the
      // resulting token. The state is the current time in milliseconds.
      req.scope = "snsapi_userinfo";
      req.state = String.valueOf(System.currentTimeMillis());
      // The outcome arrives as a WeiXin event, where type 1 carries the authorization code.
      MyApplication.wxapi.sendReq(req);
    }
  }

  @Subscribe
  public void onEventMainThread(WeiXin weiXin) {
    Log.i("ansen", "收到eventbus请求 type:" + weiXin.getType());
    // Type 1 starts the token exchange with the code, type 3 only logs when errCode is 0, and type
    // 2 is ignored.
    switch (weiXin.getType()) {
      case 1:
        getAccessToken(weiXin.getCode());
        break;
      case 2:
        break;
      case 3:
        if (weiXin.getErrCode() == 0) {
          Log.i("ansen", "微信支付成功.....");
        }
        break;
    }
  }

  private void getAccessToken(String code) {
    // Exchanges the one-time code for an access token and openid using the OAuth2
    // authorization_code grant.
    String getAccessTokenUrl =
        "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + MyApplication.WX_APP_ID
            + "&secret=" +
            MyApplication.WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code";
    HTTPCaller.getInstance().get(WeiXinToken.class, getAccessTokenUrl, null,
        new RequestDataCallback<WeiXinToken>() {
          @Override
          public void dataCallback(WeiXinToken obj) {
            // Any nonzero errcode ends the chain with a toast, so no bind request is sent.
            if (obj.getErrcode() == 0) {//正常的获取，不要当请求失败判断
              getWeiXinUserInfo(obj);
            } else {
              ToastUtils.showShort(context, "微信授权失败");
            }
          }
        });
  }


  /**
   * Second HTTP step: fetches the user's openid with the token from getAccessToken, then opens the
   * progress dialog and asks the presenter to bind that openid under the type chosen by the click.
   */
  public void getWeiXinUserInfo(final WeiXinToken weiXinToken) {
    String getUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token="
        + weiXinToken.getAccess_token()
        + "&openid=" + weiXinToken.getOpenid();
    HTTPCaller.getInstance().get(WeiXinInfo.class, getUserInfoUrl, null,
        new RequestDataCallback<WeiXinInfo>() {
          @Override
          public void dataCallback(WeiXinInfo obj) {
            LogUtils.e("微信登录授权的openid()" + obj.getOpenid());
            LodDialogClass.showCustomCircleProgressDialog(context);
            openId = obj.getOpenid();
            mPresenter.onBindingUser(openId,type);
          }
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops WeiXin events from reaching a destroyed activity. Logging out also makes the next
    // QQLogin find the session invalid and show the login screen.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);    //注销EventBus
    }
    if (mTencent != null) {
      mTencent.logout(this);
    }
  }

  /**
   * 检测qq
   */
  public static boolean isQQClientAvailable(Context context) {
    // Scans every installed package for the QQ package name; it returns false when the list is
    // null or has no match.
    final PackageManager packageManager = context.getPackageManager();
    List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
    if (pinfo != null) {
      for (int i = 0; i < pinfo.size(); i++) {
        String pn = pinfo.get(i).packageName;
        if (pn.equals("com.tencent.mobileqq")) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * qq返回接口
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 11101: QQ登录请求码
    if (requestCode == 11101) {
      // Passes the result to the listener set by QQLogin, which then gets onComplete, onError or
      // onCancel.
      Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Receives the QQ login outcome. onComplete reads openid, access_token and expires_in from the
   * response, stores them in mTencent and sends the bind request with type. A missing key throws
   * JSONException, which is only printed, so no bind is sent.
   */
  private class BaseUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
      Log.e(TAG, "response received");
      org.json.JSONObject obj = (org.json.JSONObject) response;
      try {
        openId = obj.getString("openid");
        String accessToken = obj.getString("access_token");
        String expires = obj.getString("expires_in");
        mTencent.setOpenId(openId);
        mTencent.setAccessToken(accessToken, expires);
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onBindingUser(openId,type);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onError(UiError uiError) {
      Toast.makeText(ThreePartiesBindingActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
      Toast.makeText(ThreePartiesBindingActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWarning(int i) {

    }
  }
}
