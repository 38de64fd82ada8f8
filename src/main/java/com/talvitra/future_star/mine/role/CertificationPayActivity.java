/*
 * Sells a role certification or membership order whose number arrives in the launching Intent,
 * paid through Alipay, WeChat or a free-order path. initData asks CertificationPayPresenter for
 * the price, and onProductPriceSuccess stores it in entity, which the pay button and showAlert
 * later read. A paid order goes through PayParsenter.onPay, and onPaySeccuss hands the returned
 * data to the Alipay auth call or to a WeChat PayReq. Results come back through mHandler (Alipay)
 * or an EventBus MessageEvent (WeChat) and are shown by showAlert. Closing that alert either
 * finishes the screen or starts a pay query, and either query callback finishes it.
 */
package com.talvitra.future_star.mine.role;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.talvitra.future_star.MyApplication;
import com.talvitra.future_star.R;
import com.talvitra.future_star.activity.LoginActivity;
import com.talvitra.future_star.coorlib.entity.MessageEvent;
import com.talvitra.future_star.coorlib.ui.BaseViewActivity;
import com.talvitra.future_star.coorlib.ui.view.AddRoleDialog;
import com.talvitra.future_star.coorlib.ui.view.PayItemPopupWindow;
import com.talvitra.future_star.coorlib.utils.LodDialogClass;
import com.talvitra.future_star.coorlib.utils.NetStatusUtils;
import com.talvitra.future_star.coorlib.utils.SharedPreferencesUtils;
import com.talvitra.future_star.coorlib.utils.ToastUtils;
import com.talvitra.future_star.coorlib.utils.UserPropertyUtils;
import com.talvitra.future_star.entity.CertificationPayEntity;
import com.talvitra.future_star.mine.role.mvp.CertificationPayCXontract;
import com.talvitra.future_star.mine.role.mvp.CertificationPayModel;
import com.talvitra.future_star.mine.role.mvp.CertificationPayPresenter;
import com.talvitra.future_star.pay.alipay.AuthResult;
import com.talvitra.future_star.pay.alipay.PayResult;
import com.talvitra.future_star.pay.mvp.PayContract;
import com.talvitra.future_star.pay.mvp.PayModel;
import com.talvitra.future_star.pay.mvp.PayParsenter;
import com.talvitra.future_star.utils.LogUtils;
import com.talvitra.future_star.utils.Utils;
import com.talvitra.future_star.view.TopTitleBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public
class CertificationPayActivity extends BaseViewActivity implements CertificationPayCXontract.View, PayContract.View {

	@BindView(R.id.topBar_activity_allMember)
	TopTitleBar          mTopTitleBar;
	@BindView(R.id.tv_course_name)
	TextView             tvCourseName;
	@BindView(R.id.tv_sum)
	TextView             tvSum;
	@BindView(R.id.tv_gift_sum)
	TextView             tvGiftSum;
	@BindView(R.id.tv_total_amount)
	TextView             tvTotalAmount;
	@BindView(R.id.tv_course_pay)
	TextView             tvCoursePay;
	@BindView(R.id.iv_layout_no_data_imageHint)
	ImageView            ivLayoutNoDataImageHint;
	@BindView(R.id.tv_layout_no_data_textHint)
	TextView             tvLayoutNoDataTextHint;
	@BindView(R.id.rl_layout_no_data_rootLayout)
	RelativeLayout       rlLayoutNoDataRootLayout;
	@BindView(R.id.rl_layout_no_data)
	RelativeLayout       rlLayoutNoData;
	@BindView(R.id.ll_content)
	LinearLayout         llContent;
	@BindView(R.id.rl_member_pay)
	RelativeLayout       rlMemberPay;
	@BindView(R.id.tv_sum_vip)
	TextView             tvSumVip;
	@BindView(R.id.tv_yinggai)
	TextView             tvYinggai;
	@BindView(R.id.tv_sum2)
	TextView             tvSum2;
	@BindView(R.id.tv_zixun)
	TextView             tvZixun;
	@BindView(R.id.ll_course)
	LinearLayout         llCourse;
	@BindView(R.id.tv_yingq)
	TextView             tvYingq;
	@BindView(R.id.rl_sum2)
	RelativeLayout       rlSum2;
	@BindView(R.id.tv_yingq2)
	TextView             tvYingq2;
	@BindView(R.id.rl_sum)
	RelativeLayout       rlSum;
	@BindView(R.id.tv_original)
	TextView             tvOriginal;
	/**
	 * Loads the order price and completes zero-price orders; built in initView, so initData must
	 * run after it.
	 */
	CertificationPayPresenter mPresenter;
	/**
	 * Read from the Intent with -1 as the default; only 5 to 9 set a title, so any other value
	 * leaves the title bar as laid out.
	 */
	int roleId;
	int status;
	/**
	 * Values for Message.what that mHandler switches on; only SDK_AUTH_FLAG is posted in this
	 * class, by initAlipayPay.
	 */
	private static final int SDK_AUTH_FLAG = 2;
	private static final int SDK_PAY_FLAG = 1;
	private static IWXAPI wxapi;
	/**
	 * Copy of orderNum taken when a pay type is picked; the WeChat query in showAlert uses it.
	 */
	String wxPayNum;
	/**
	 * Order number from the onPay response; the Alipay queries use it, so it is null until
	 * onPaySeccuss runs.
	 */
	String payNum;
	/**
	 * Null until the price loads; the pay button and every alert dismissal call getStatus on it.
	 */
	CertificationPayEntity entity;
	public PayParsenter mPayParsenter;
	/**
	 * Pay method chosen in the popup: onPaySeccuss and showAlert treat 1 as Alipay and 2 as WeChat
	 * and ignore other values.
	 */
	public Integer type;
	int accountId;
	//获取订单编号
	String orderNum;
	/**
	 * Static so that onDestroy can reach the most recent alert; each showAlert call replaces it.
	 */
	private static AddRoleDialog dialog;


	/**
	 * Built when the activity is created, so it runs on the main looper; this lets the Alipay
	 * thread post results that then touch views and dialogs.
	 */
	@SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
		@Override public void handleMessage(Message msg) {
			//支付宝
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					@SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					String resultInfo = payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// Success shows a spinner and queries the order, then also shows an alert
						// whose dismissal queries again with the current type.
						LodDialogClass.showCustomCircleProgressDialog(context);
						mPayParsenter.onPayQuery(1, payNum);
						showAlert(context, "支付成功");
					} else if (TextUtils.equals(resultStatus, "6001")) {
						showAlert(context, "支付取消订单");
					} else if (TextUtils.equals(resultStatus, "4000")) {
						showAlert(context, "支付失败");
					} else if (TextUtils.equals(resultStatus, "8000")) {
						showAlert(context, "订单正在处理中");
					}
					break;
				}

				// authV2 result from initAlipayPay; 9000 counts as success, three other codes get
				// their own alert, and any other code shows nothing.
				case SDK_AUTH_FLAG: {
					@SuppressWarnings("unchecked") AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
					String resultStatus = authResult.getResultStatus();
					// 判断resultStatus 为“9000”则代表成功
					if (TextUtils.equals(resultStatus, "9000")) {
						LodDialogClass.showCustomCircleProgressDialog(context);
						mPayParsenter.onPayQuery(1, payNum);
						showAlert(context, "支付成功");
					} else {
						if (TextUtils.equals(resultStatus, "6001")) {
							showAlert(context, "支付取消订单");
						} else if (TextUtils.equals(resultStatus, "4000")) {
							showAlert(context, "支付失败");
						} else if (TextUtils.equals(resultStatus, "8000")) {
							showAlert(context, "订单正在处理中");
						}
					}
					break;
				}
				default:
					break;
			}
		}
	};

	@Override protected void initView() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().removeAllStickyEvents();
			EventBus.getDefault().register(this);
		} else {
			EventBus.getDefault().register(this);
		}
		// orderNum drives every later request; the price load, payment and free-order calls all
		// send it.
		roleId = getIntent().getIntExtra("roleId", -1);
		orderNum = getIntent().getStringExtra("orderNum");
		if (roleId == 7) {
			mTopTitleBar.setTitle("教练员认证");
		} else if (roleId == 8) {
			mTopTitleBar.setTitle("裁判员认证");
		} else if (roleId == 6) {
			mTopTitleBar.setTitle("技术统计认证");
		} else if (roleId == 5) {
			mTopTitleBar.setTitle("评测员认证");
		} else if (roleId == 9) {
			mTopTitleBar.setTitle("会员付费");
		}
		LogUtils.e("测试支付身份" + roleId);
		LogUtils.e("获取订单号" + orderNum);
		mTopTitleBar.setIsShowBac(true);
		mPresenter = new CertificationPayPresenter(this, new CertificationPayModel());
		mPayParsenter = new PayParsenter(this, new PayModel());
		// Stored account id, or -1 when none is saved.
		accountId = (Integer) SharedPreferencesUtils.get(context, "accountId", Integer.valueOf(-1));
		tvOriginal.getPaint().setAntiAlias(true);//抗锯齿
		// Strikes through the original-price label so that it reads as the price before a
		// discount.
		tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	}

	@Override protected void initData() {
		// Shows the placeholder until the price arrives; when offline no request is sent and the
		// loading hint stays.
		rlLayoutNoData.setVisibility(View.VISIBLE);
		llContent.setVisibility(View.GONE);
		llCourse.setVisibility(View.GONE);
		tvLayoutNoDataTextHint.setText("数据加载中");
		if (NetStatusUtils.isConnected(context)) {
			LodDialogClass.showCustomCircleProgressDialog(this);
			mPresenter.onProductPrice(orderNum);
		} else {
			ToastUtils.showShort(context, "网络错误,请检查网络后重试");
		}
	}

	@Override protected void bindListener() {
		tvCoursePay.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (NetStatusUtils.isConnected(context)) {
					// A null or empty token sends the user to login (extra anew=1) rather than
					// starting any payment.
					if (UserPropertyUtils.getToken(context) == null || UserPropertyUtils.getToken(context).equals("")) {
						Intent intent = new Intent(context, LoginActivity.class);
						intent.putExtra("anew", 1);
						startActivity(intent);
					} else {
						// status 2：免费订单直接完成；status 1：选择支付方式
						if (entity.getStatus() == 2) {
							LodDialogClass.showCustomCircleProgressDialog(context);
							mPresenter.finishFreeOrder(orderNum);
						} else if (entity.getStatus() == 1) {
							initPay();
						}
					}
				} else {
					ToastUtils.showShort(context, "网络错误,请检查网络后重试");
				}
			}
		});
	}




	private void initPay() {
		// Label text is the yuan sign followed by the price, for example a price of 99 shows as
		// ￥99.
		String sum = "￥" + entity.getPrice();
		PayItemPopupWindow window = new PayItemPopupWindow(this, sum, "");
		window.setOnMultiOptionListener(new PayItemPopupWindow.MultiOptionListener() {
			@Override public void onItemClicked(int type) {
				if (TextUtils.isEmpty(orderNum)) {
					ToastUtils.showShort(context, "订单错误无法支付");
				} else {
					LodDialogClass.showCustomCircleProgressDialog(context);
					// type must be stored before onPay, because onPaySeccuss picks Alipay or
					// WeChat from it.
					CertificationPayActivity.this.type = type;
					wxPayNum = orderNum;
					mPayParsenter.onPay(orderNum, type);
				}
			}
		});
		window.showPopupWindow(rlMemberPay);
	}

	@Override public void onProductPriceSuccess(JSONObject response) {
		rlLayoutNoData.setVisibility(View.GONE);
		llContent.setVisibility(View.VISIBLE);
		llCourse.setVisibility(View.VISIBLE);
		LodDialogClass.closeCustomCircleProgressDialog();
		JSONObject data = response.getJSONObject("data");
		LogUtils.e("会员" + data);
		// The data object is mapped onto CertificationPayEntity; every label below is filled from
		// that entity.
		entity = JSON.toJavaObject(data, CertificationPayEntity.class);
		tvCourseName.setText(TextUtils.isEmpty(entity.getName()) ? "" : entity.getName());
		tvGiftSum.setText(TextUtils.isEmpty(String.valueOf(entity.getPrice())) ? "" : "￥" + entity.getPrice());
		tvTotalAmount.setText(TextUtils.isEmpty(String.valueOf(entity.getPrice())) ? "" : "￥" + entity.getPrice());
		tvSumVip.setText(TextUtils.isEmpty(String.valueOf(entity.getPrice())) ? "" : "￥" + entity.getPrice());
		// Unlike the other price labels, this one shows the bare number without the yuan sign.
		tvSum2.setText(TextUtils.isEmpty(String.valueOf(entity.getPrice())) ? "" : String.valueOf(entity.getPrice()));
		tvYinggai.setVisibility(View.VISIBLE);
		rlSum2.setVisibility(View.VISIBLE);
		LogUtils.e("优惠价格" + entity.getFalsePrice());
		if (!TextUtils.isEmpty(String.valueOf(entity.getFalsePrice()))) {
			// The original-price label is made visible here, but gets text only when falsePrice is
			// non-null.
			tvOriginal.setVisibility(View.VISIBLE);
			if(entity.getFalsePrice() != null){
				tvOriginal.setText("￥"+entity.getFalsePrice());
			}
		}
	}

	/**
	 * Returns to the placeholder with a failure hint, hiding the content so no stale price is
	 * shown.
	 */
	@Override public void onProductPriceError(String s) {
		ToastUtils.showShort(this, s);
		LodDialogClass.closeCustomCircleProgressDialog();
		rlLayoutNoData.setVisibility(View.VISIBLE);
		llContent.setVisibility(View.GONE);
		llCourse.setVisibility(View.GONE);
		tvLayoutNoDataTextHint.setText("数据加载失败");
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_certification_pay;
	}

	@Override public void onPaySeccuss(JSONObject response) {
		LodDialogClass.closeCustomCircleProgressDialog();
		// The server's order number replaces any earlier payNum, and the Alipay queries use it.
		payNum = response.getString("orderNum");
		String data = response.getString("data");
		if (type == 1) {
			initAlipayPay(data);
		} else if (type == 2) {
			initWeiXinPay(payNum, data);
		}
	}

	@Override public void onPayError(String s) {
		LogUtils.e("身份支付" + s);
		ToastUtils.showShort(context, s);
		LodDialogClass.closeCustomCircleProgressDialog();
	}

	/**
	 * Both query callbacks finish the activity, whatever the query returned.
	 */
	@Override public void onPayQuerySeccuss(JSONObject response) {
		LodDialogClass.closeCustomCircleProgressDialog();
		LogUtils.e("支付结果" + response);
		finish();
	}

	@Override public void onPayQueryError(String s) {
		ToastUtils.showShort(context, s);
		LodDialogClass.closeCustomCircleProgressDialog();
		finish();
	}

	/**
	 * Dismissing this alert finishes the screen, because a free order has entity status 2.
	 */
	@Override public void finishFreeOrderSeccuss(JSONObject response) {
		LodDialogClass.closeCustomCircleProgressDialog();
		LogUtils.e("0元购结果" + response);
		showAlert(context, "支付成功");
	}

	@Override public void finishFreeOrderError(String msg) {
		ToastUtils.showShort(context, msg);
		LodDialogClass.closeCustomCircleProgressDialog();
	}

	/**
	 * 支付宝支付
	 *
	 * @param orderInfo
	 */
	private void initAlipayPay(String orderInfo) {
		final String data = orderInfo;
		// authV2 blocks until the Alipay flow returns, so it runs on a new thread and posts its
		// result map to mHandler as SDK_AUTH_FLAG.
		Runnable authRunnable = new Runnable() {
			@Override public void run() {
				// 构造AuthTask 对象
				AuthTask authTask = new AuthTask(CertificationPayActivity.this);
				// 调用授权接口，获取授权结果
				Map<String, String> result = authTask.authV2(data, true);
				Message msg = new Message();
				msg.what = SDK_AUTH_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		// 在子线程中调用
		Thread authThread = new Thread(authRunnable);
		authThread.start();
	}

	/**
	 * 微信支付
	 *
	 * @param data
	 */
	private void initWeiXinPay(String orderNum, String data) {
		// Without a usable WeChat app no request is sent and only a toast appears.
		if (!Utils.isWxAppInstalledAndSupported(context)) {
			ToastUtils.showShort(context, "未发现微信,不可以使用微信支付");
		} else {
			// data must be JSON with appid, partnerid, prepayid, noncestr, timestamp and sign;
			// packageValue is the fixed string Sign=WXPay.
			JSONObject sign = JSONObject.parseObject(data);
			PayReq request = new PayReq();
			request.appId = sign.getString("appid");
			request.partnerId = sign.getString("partnerid");
			request.prepayId = sign.getString("prepayid");
			request.packageValue = "Sign=WXPay";
			request.nonceStr = sign.getString("noncestr");
			request.timeStamp = sign.getString("timestamp");
			request.sign = sign.getString("sign");
			MyApplication.wxapi.sendReq(request);
		}
	}

	//-------------------------------------微信支付

	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(MessageEvent messageEvent) {
		LogUtils.e("微信支付结果" + messageEvent.getMessage());
		// WeChat result codes arrive as message strings; 0, -1 and -2 each show an alert and any
		// other string shows nothing.
		if (messageEvent.getMessage().equals("0")) {
			showAlert(context, "微信支付成功！");
		} else if (messageEvent.getMessage().equals("-1")) {
			showAlert(context, "支付出现异常！");
		} else if (messageEvent.getMessage().equals("-2")) {
			showAlert(context, "支付交易取消！");
		}
	}

	private void showAlert(Context ctx, String info) {
		dialog = new AddRoleDialog(ctx);
		dialog.setContent(info);
		dialog.setEnsure("关闭");
		// Every dismissal ends the flow: status 2 finishes at once, while other statuses show a
		// spinner and query with payNum for Alipay or wxPayNum for WeChat.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override public void onDismiss(DialogInterface dialog1) {
				if (entity.getStatus() == 2) {
					finish();
					dialog1.dismiss();
				} else {
					LodDialogClass.showCustomCircleProgressDialog(context);
					if (type == 1) {
						mPayParsenter.onPayQuery(type, payNum);
					} else if (type == 2) {
						mPayParsenter.onPayQuery(type, wxPayNum);
					}
				}
			}
		});
		dialog.show();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		if (dialog != null) {
			// The listener is cleared first so that dismissing here does not start a query or call
			// finish on a destroyed activity.
			dialog.setOnDismissListener(null);
			dialog.dismiss();
		}
	}

}
