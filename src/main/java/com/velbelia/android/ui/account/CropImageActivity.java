/*
 * Runs an image-cropping screen that another screen starts with an image URI and crop options in
 * the intent extras. The URI is decoded through the Fresco pipeline, scaled to the screen width
 * and placed in the crop view, and the frame options are applied 300 ms later. Choosing the save
 * menu item crops the bitmap, writes it to a temp file through an Rx pipeline bound to the
 * activity scope, and returns the file path under "CROP_PATH". If the image fails to load, a toast
 * is shown and the activity closes. A loading dialog is built once and then shared, and views are
 * looked up through a map cache.
 */
package com.velbelia.android.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.BitmapUtils;
import com.velbelia.android.share.ImageSaver;
import com.velbelia.android.share.RxHelper;
import com.velbelia.android.share.TempFileUtils;
import com.velbelia.android.ui.Dialogs;
import com.velbelia.android.ui.base.BaseActivity;
import com.edmodo.cropper.CropImageView;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CropImageActivity extends BaseActivity {
    // Metadata of the lazily created "dialog" property.
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(CropImageActivity.class), "dialog",
            "getDialog()Landroid/app/Dialog;"))};
    /**
     * Holds no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views and is created on the first lookup.
     */
    private HashMap viewCache;
    /**
     * Built on first access by ProgressDialogProvider, so saveCroppedImage and both of its
     * callbacks show and dismiss one shared dialog.
     */
    private final Lazy progressDialog = LazyKt.lazy(new ProgressDialogProvider());

    /**
     * The first call creates the loading dialog, and every later call returns that same instance.
     */
    public final Dialog getDialog() {
        Lazy lazy = this.progressDialog;
        KProperty property = delegatedProperties[0];
        return (Dialog) lazy.getValue();
    }

    /**
     * The toolbar navigation icon routes here, so it behaves exactly like the system back button.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedView call, or findViewById finds nothing.
        setContentView((int) R.layout.activity_crop_image);
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        toolbar.setTitle((CharSequence) "编辑图片");
        ((Toolbar) findCachedView(R.id.toolbar)).inflateMenu(R.menu.menu_save);
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CropImageActivity.this.onBackPressed();
            }
        });
        ((Toolbar) findCachedView(R.id.toolbar)).setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The listener ignores which item was clicked, so any menu item starts a save, and
                // returning true consumes the click.
                doSave(CropImageActivity.this);
                return true;
            }
        });
        // Runs last, after the toolbar is wired, and throws if the extras hold no image URI.
        loadIntentImage();
    }

    /**
     * The bitmap is shown at once, and the frame options wait 300 ms, presumably until the view
     * has laid out the image.
     */
    private final void applyCropBitmap(Bitmap bitmap) {
        ((CropImageView) findCachedView(R.id.cropImageView)).setImageBitmap(bitmap);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Apply the crop frame options passed by the caller.
                Intent intent = getIntent();
                Bundle extras = intent.getExtras();
                // getExtras can return null, and an empty bundle makes every option below fall
                // back to its default.
                if (extras == null) {
                    extras = new Bundle();
                }
                // With no extras, the result is a rectangular frame locked to a 10:10 ratio,
                // meaning a square crop.
                boolean needCircleFrame = extras.getBoolean("crop_args_crop_circle", false);
                boolean fixAspectRatio = extras.getBoolean("crop_args_fix_aspectratio", true);
                int aspectRatioX = extras.getInt("crop_args_aspectratio_x", 10);
                int aspectRatioY = extras.getInt("crop_args_aspectratio_y", 10);
                ((CircleCropImageView) findCachedView(R.id.cropImageView)).setNeedCircleFrame(needCircleFrame);
                ((CropImageView) findCachedView(R.id.cropImageView)).setFixedAspectRatio(fixAspectRatio);
                ((CropImageView) findCachedView(R.id.cropImageView)).setAspectRatio(aspectRatioX, aspectRatioY);
                ((CropImageView) findCachedView(R.id.cropImageView)).requestLayout();
                ((CropImageView) findCachedView(R.id.cropImageView)).invalidate();
            }
        }, 300);
    }

    /**
     * The screen width is read before the async fetch, and the subscriber runs on the UI-thread
     * executor so its view updates happen on the main thread.
     */
    private final void loadImage(Uri uri) {
        final int width = AppUtils.getScreenSize(this).x;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        Fresco.getImagePipeline().fetchDecodedImage(request, this).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // A null bitmap, or a null result from scaling, is dropped silently, with no toast
                // and no finish.
                if (bitmap != null) {
                    // For example, on a 1080-pixel-wide screen the decoded bitmap is scaled to
                    // 1080 pixels wide.
                    Bitmap scaled = BitmapUtils.scaleToWidth(bitmap, width);
                    if (scaled != null) {
                        showCroppedBitmap(CropImageActivity.this, scaled);
                    }
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                onLoadFailed(CropImageActivity.this);
            }
        }, (Executor) UiThreadImmediateExecutorService.getInstance());
    }

    private final void loadIntentImage() {
        Intent intent = getIntent();
        // If getExtras returns null, this line throws NullPointerException before the null check
        // below.
        Uri uri = (Uri) intent.getExtras().getParcelable("crop_args_image_uri");
        if (uri != null) {
            loadImage(uri);
        } else {
            throw new IllegalArgumentException("image uri is null");
        }
    }

    private final void showLoadError() {
        Context applicationContext = getApplicationContext();
        // The application context is used because the activity finishes right after the toast.
        AppUtils.showToast(applicationContext, "图片加载失败");
        finish();
    }

    private final void saveCroppedImage() {
        // The dialog is shown before subscribing, and the success and error callbacks both dismiss
        // it.
        getDialog().show();
        // AutoDispose ties the subscription to the activity's scope provider, so the callbacks
        // stop once that scope ends.
        Object as = RxHelper.applySchedulers(createSaveObservable())
                .as((ObservableConverter) AutoDispose.autoDisposable(getScopeProvider()));
        ((ObservableSubscribeProxy<String>) as).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) {
                getDialog().dismiss();
                Intent intent = new Intent();
                intent.putExtra("CROP_PATH", path);
                // -1 is Activity.RESULT_OK, and the caller reads the saved file path from the
                // "CROP_PATH" extra.
                setResult(-1, intent);
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                getDialog().dismiss();
                // On failure the activity stays open, so the user can try saving again.
                AppUtils.showToast(getApplicationContext(), "图片保存失败");
            }
        });
    }

    private final Observable<String> createSaveObservable() {
        // Nothing runs until subscription, and an IOException thrown inside subscribe is delivered
        // to the error consumer.
        Observable<String> create = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws IOException {
                File temp = TempFileUtils.createTempFile(getApplicationContext());
                CropImageView cropImageView = (CropImageView) findCachedView(R.id.cropImageView);
                // The crop view is read on whichever thread RxHelper's schedulers subscribe on.
                Bitmap croppedImage = cropImageView.getCroppedImage();
                ImageSaver.save(croppedImage, temp.getAbsolutePath());
                // Emits exactly one value, the absolute path of the temp file, and then completes.
                emitter.onNext(temp.getAbsolutePath());
                emitter.onComplete();
            }
        });
        return create;
    }

    /**
     * A missing view is cached as null, so each later call with that id calls findViewById again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Serves as the zero-argument factory for the lazy dialog, and invoke simply forwards to
     * createDialog.
     */
    final class ProgressDialogProvider extends Lambda implements Function0 {
        ProgressDialogProvider() {
            super(0);
        }

        public final Dialog createDialog() {
            return Dialogs.INSTANCE.createLoadingDialog((Context) CropImageActivity.this, "正在裁剪...");
        }

        @Override
        public Object invoke() {
            return createDialog();
        }
    }

    /**
     * Static forwarders like this one let the anonymous listeners and subscribers reach the
     * private methods.
     */
    public static final void doSave(CropImageActivity cropImageActivity) {
        cropImageActivity.saveCroppedImage();
    }

    public static final void onLoadFailed(CropImageActivity cropImageActivity) {
        cropImageActivity.showLoadError();
    }

    public static final void showCroppedBitmap(CropImageActivity cropImageActivity, Bitmap bitmap) {
        cropImageActivity.applyCropBitmap(bitmap);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
