/*
 * Drives the WeChat entry activity with intents shaped like SDK messages and checks the effects: a
 * login response stores its code or logs a trace stamp, a share response shows a toast and updates
 * the tracked item, and a show-message request opens the article view. send builds and sets up the
 * activity, resp serializes a response into the extras, and the assertions read the application's
 * model, the log and the latest toast.
 */
package com.dormevio.zhiyue.android.app853691.wxapi;

import static com.tencent.mm.sdk.modelbase.BaseResp.ErrCode.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private final ZhiyueModel model = ((ZhiyueApplication) RuntimeEnvironment.getApplication()).getZhiyueModel();

	/**
	 * The extras mimic a message from the com.tencent.mm package, with a checksum computed by an
	 * SDK class loaded by reflection; after setup the activity must already be finishing.
	 */
	private WXEntryActivity send(int type, Bundle bundle) throws Exception {
		Intent intent = new Intent().putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
				.putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_wxapi_command_type", type)
				.putExtra("_mmessage_checksum", (byte[]) Class.forName("com.tencent.mm.sdk.a.a.b")
						.getMethod("a", String.class, int.class, String.class).invoke(null, null, 0, "com.tencent.mm"));
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
		assertTrue(activity.isFinishing());
		return activity;
	}

	private void resp(BaseResp resp, int errCode, String transaction) throws Exception {
		Bundle bundle = new Bundle();
		resp.errCode = errCode;
		resp.transaction = transaction;
		// Serialize only after errCode and transaction are set, or the bundle carries the
		// defaults.
		resp.toBundle(bundle);
		send(resp.getType(), bundle);
	}

	@Test
	public void loginStoresCodeOrTracesFailure() throws Exception {
		SendAuth.Resp ok = new SendAuth.Resp();
		ok.code = "c0de";
		resp(ok, ERR_OK, null);
		resp(new SendAuth.Resp(), ERR_AUTH_DENIED, null);
		assertEquals("c0de", model.getUserManager().getWeiXinToken());
		// get(0) requires the successful login to log nothing under this tag; the -4 in the stamp
		// is the ERR_AUTH_DENIED code.
		assertEquals("SNS_RESULT,weixin,-4", ShadowLog.getLogsForTag("StatisticalUtil").get(0).msg);
	}

	private void share(int errCode, String transaction, String notice) throws Exception {
		resp(new SendMessageToWX.Resp(), errCode, transaction);
		assertEquals(notice, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareResultsResetTrackedItem() throws Exception {
		model.getShareSNSManager().addItem("t1");
		model.getShareSNSManager().addItem(" ");
		// "t1" stays null after a send failure and takes the code after a cancel; the blank " "
		// item stays null after a success.
		share(ERR_SENT_FAILED, "t1", "分享失败");
		assertNull(model.getShareSNSManager().getItem("t1"));
		share(ERR_USER_CANCEL, "t1", "您取消了分享");
		assertEquals(ERR_USER_CANCEL, (int) model.getShareSNSManager().getItem("t1"));
		share(ERR_OK, " ", "分享成功");
		assertNull(model.getShareSNSManager().getItem(" "));
	}

	@Test
	public void showMessageOpensArticle() throws Exception {
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		req.message = new WXMediaMessage(new WXAppExtendObject("a42", (String) null));
		Bundle bundle = new Bundle();
		req.toBundle(bundle);
		Intent started = Shadows.shadowOf(send(req.getType(), bundle)).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertTrue(started.getDataString().contains("a42"));
	}
}
