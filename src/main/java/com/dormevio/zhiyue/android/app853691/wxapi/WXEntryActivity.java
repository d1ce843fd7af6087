/*
 * Receives callbacks from the WX SDK. onCreate creates and registers an API object with the
 * application's WX key, then passes the launching intent to it, and the SDK calls back onReq or
 * onResp on this activity. onReq opens an article whose id arrives in the message's extension
 * info. onResp reports share results, stores a login code, resets tracked share items by
 * transaction, records failed logins, then closes the activity.
 */
package com.dormevio.zhiyue.android.app853691.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app853691.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.meta.user.Vender;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.DataStatistics.TraceActionCommiterBuilder;
import com.dormevio.zhiyue.android.utils.Log;
import com.dormevio.zhiyue.android.utils.Notice;
import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;
import com.dormevio.zhiyue.android.utils.StatisticalUtil;
import com.dormevio.zhiyue.android.utils.StringUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXEntryActivity";

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		// The splash layout stays on screen while the callback is handled.
		setContentView(R.layout.splash);
		String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();
		api = WXAPIFactory.createWXAPI(this, wxKey, true);
		api.registerApp(wxKey);
		// This activity is the event handler, so the SDK's callbacks for this intent arrive on it.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d(TAG, "onReq");
		// Only show-message requests are handled, and only they finish the activity; any other
		// request type leaves it open.
		switch (req.getType()) {
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
				WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
				// Expects the message to carry an app-extend object, whose extInfo is used as the
				// article id.
				WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
				String articleId = obj.extInfo;
				new ArticleJumper(this).gotoArticleAction(articleId, false, 1);
				finish();
				break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onResp");

		Bundle data = new Bundle();
		ShareSNSManager shareSNSManager = ((ZhiyueApplication) getApplication()).getZhiyueModel().getShareSNSManager();

		// Only share responses carry a transaction; for a login it stays null, so the share-item
		// resets below are skipped.
		String transaction = null;
		if(resp instanceof SendMessageToWX.Resp) {
			transaction = ((SendMessageToWX.Resp) resp).transaction;
		}

		// Codes other than these three get no notice and no share-item reset.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_SENT_FAILED:
				if(resp instanceof SendMessageToWX.Resp) {
					Notice.notice(this, "分享失败");
				}
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				// The item is reset only when the transaction is non-blank and already known to
				// the manager.
				if(StringUtils.isNotBlank(transaction) && shareSNSManager.existItem(transaction))
					shareSNSManager.resetItem(transaction, resp.errCode);
				if(resp instanceof SendMessageToWX.Resp) {
					Notice.notice(this, "您取消了分享");
				}
				break;
			case BaseResp.ErrCode.ERR_OK:
				resp.toBundle(data);
				// Runs for every successful response, share or login. A login's code is read by copying
				// the response into a bundle and rebuilding it as a login response.
				String accesscode = new SendAuth.Resp(data).code;
				ZhiyueModel zhiyueModel = ((ZhiyueApplication) getApplication()).getZhiyueModel();
				// The code is stored as the WX token only for login responses.
				if(resp instanceof SendAuth.Resp)
					zhiyueModel.getUserManager().setWeiXinToken(accesscode);
				if(StringUtils.isNotBlank(transaction) && shareSNSManager.existItem(transaction))
					shareSNSManager.resetItem(transaction, resp.errCode);
				if(resp instanceof SendMessageToWX.Resp) {
					Notice.notice(this, "分享成功");
				}
				break;
		}

		// Failed or cancelled logins are recorded as a registration SNS result, with the error
		// code as text; successful logins are not recorded here.
		if(resp instanceof SendAuth.Resp) {
			if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
				StatisticalUtil.traceActionCommit(
						TraceActionCommiterBuilder.buildRegActionStamp(
								TraceActionCommiterBuilder.RegActionType.SNS_RESULT,
							Vender.WEIXIN_TAG,
							"" + resp.errCode));
			}
		}
		// The activity closes after every response, whatever its code.
		finish();
	}

}
