/*
 * Checks the signature editor on the "me" screens against the in-process test server. The field
 * starts with the signed-in user's stored signature. Blank input and a failed request both leave
 * the screen open and the stored value unchanged. A successful save closes the screen and writes
 * the text in three places: the local profile, the server's user row and a moment.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetSignatureActivityTest extends AppTestCase {

    @Test
    public void signatureIsPrefilledCountedAndSaved() {
        signIn("13800002001");
        SetSignatureActivity screen = launch(SetSignatureActivity.class, null);
        EditText edit = screen.findViewById(R.id.edit_signature);
        assertEquals("想找个能聊天的人", edit.getText().toString());

        // Two spaces still count as 2 of 50 in the counter, but saving rejects them with a toast.
        // So the blank check is separate from the length shown.
        edit.setText("  ");
        assertEquals("2/50", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        tap(screen.findViewById(R.id.tv_save));
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        edit.setText("周末一起看电影");
        // Removing the users collection makes the save request fail. The element is kept so it can
        // be put back, and the local profile must still hold the old signature afterwards.
        JsonElement users = server.data.remove("users");
        tap(screen.findViewById(R.id.tv_save));
        assertEquals("请求错误，请重试或联系客服解决", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("想找个能聊天的人", Shareds.getInstance().getMyInfo().getSelf_intro());

        // Restoring the same element lets the retry succeed without editing the field again.
        server.data.add("users", users);
        tap(screen.findViewById(R.id.tv_save));
        assertTrue(screen.isFinishing());
        assertEquals("周末一起看电影", Shareds.getInstance().getMyInfo().getSelf_intro());
        assertEquals("周末一起看电影", server.find("users", "user_id", "2001").get("self_intro").getAsString());
        assertTrue("synced to a moment", server.data.getAsJsonArray("moments").toString().contains("周末一起看电影"));
    }
}
