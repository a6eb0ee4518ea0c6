/*
 * Chained setters store the share's parts and return this; open() then lists the added buttons,
 * and share() sends the built text.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

// Stands for UMeng share's ShareAction: hands the text and media to the platform's app through Android's share
// intent (ACTION_SEND) and tells the listener how it went; open() shows the added buttons in a list dialog.
public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The icon arguments are dropped here, whereas UMeng's share board draws each button's icon.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new SnsPlatform(showWord, keyword));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        String[] words = new String[buttons.size()];
        for (int i = 0; i < words.length; i++) words[i] = buttons.get(i).mShowWord;
        new AlertDialog.Builder(activity).setTitle(config.getTitleText())
                .setItems(words, (dialog, which) -> boardListener.onclick(buttons.get(which), null)).show();
    }

    public void share() {
        StringBuilder content = new StringBuilder(text == null ? "" : text);
        if (media != null) {
            for (String part : new String[]{media.getDescription(), media.getUrl()}) {
                if (part != null) content.append('\n').append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(platform.packageName).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content.toString().trim());
        if (media instanceof UMImage && ((UMImage) media).getBitmap() != null) {
            String image = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    ((UMImage) media).getBitmap(), text, null);
            if (image != null) send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
        }
        listener.onStart(platform);
        try {
            activity.startActivity(send);
        } catch (ActivityNotFoundException e) {
            listener.onError(platform, e);
            return;
        }
        // This is reached as soon as the intent starts, unlike UMeng, which reports the result the
        // platform gives back.
        listener.onResult(platform);
    }
}
