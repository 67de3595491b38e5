/*
 * Stand-in for RichText (com.zzhoujay.richtext): RichText.from(html)...into(textView) shows the
 * HTML in the TextView. Pictures (<img>) are downloaded on a worker thread into the cache folder
 * set by initCacheDir, then sized by size/autoFix, drawn by scaleType (an ImageView.ScaleType
 * ordinal) with an optional border, and put in place. clickable makes the links work.
 */
package com.zzhoujay.richtext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RichText {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private static File sCacheDir;

    private final String mText;
    private Object mTag;
    private boolean mAutoFix;
    private boolean mShowBorder;
    private int mWidth = Integer.MAX_VALUE;
    private int mHeight = Integer.MIN_VALUE;
    private int mScaleType = ImageView.ScaleType.FIT_CENTER.ordinal();
    private boolean mClickable;

    private RichText(String text) {
        mText = text;
    }

    /** Downloaded pictures are kept in a "richText" folder of the app's cache. */
    public static void initCacheDir(Context context) {
        sCacheDir = new File(context.getCacheDir(), "richText");
        sCacheDir.mkdirs();
    }

    public static RichText from(String text) {
        return new RichText(text);
    }

    /** Ties the pictures to the tag: when the tag is an Activity that has finished, they are not put in place. */
    public RichText bind(Object tag) {
        mTag = tag;
        return this;
    }

    /** Pictures wider than the text are shrunk to its width, keeping their ratio. */
    public RichText autoFix(boolean autoFix) {
        mAutoFix = autoFix;
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        mShowBorder = showBorder;
        return this;
    }

    /**
     * The pictures' box in pixels. Integer.MAX_VALUE as the width is the text's width;
     * Integer.MIN_VALUE is the picture's own size (as the height: the width's share at the
     * picture's ratio).
     */
    public RichText size(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    /** How a picture is drawn in its box: an ImageView.ScaleType ordinal. */
    public RichText scaleType(int scaleType) {
        mScaleType = scaleType;
        return this;
    }

    public RichText clickable(boolean clickable) {
        mClickable = clickable;
        return this;
    }

    public void into(final TextView textView) {
        textView.setMovementMethod(mClickable ? LinkMovementMethod.getInstance() : null);
        textView.setText(Html.fromHtml(mText, Html.FROM_HTML_MODE_LEGACY, source -> {
            PictureDrawable drawable = new PictureDrawable();
            LOADER.execute(() -> {
                Bitmap bitmap = loadPicture(source);
                if (bitmap != null) {
                    textView.post(() -> {
                        if (mTag instanceof Activity && ((Activity) mTag).isFinishing()) {
                            return;
                        }
                        drawable.setPicture(bitmap, textView);
                        textView.setText(textView.getText());
                    });
                }
            });
            return drawable;
        }, null));
    }

    /** Reads the picture from the cache folder, downloading it there first when it is missing. */
    private static Bitmap loadPicture(String source) {
        try {
            File file = new File(sCacheDir, Integer.toHexString(source.hashCode()));
            if (!file.exists()) {
                File part = new File(sCacheDir, file.getName() + ".part");
                try (InputStream in = new URL(source).openStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
                part.renameTo(file);
            }
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A picture in the text: empty until its bitmap arrives, then sized and drawn by the options. */
    private class PictureDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final Matrix mMatrix = new Matrix();
        private Bitmap mBitmap;

        void setPicture(Bitmap bitmap, TextView textView) {
            mBitmap = bitmap;
            int textWidth = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
            if (textWidth <= 0) {
                textWidth = textView.getResources().getDisplayMetrics().widthPixels;
            }
            float width = mWidth == Integer.MAX_VALUE ? textWidth
                    : mWidth == Integer.MIN_VALUE ? bitmap.getWidth() : mWidth;
            float height = mHeight == Integer.MIN_VALUE ? width * bitmap.getHeight() / bitmap.getWidth()
                    : mHeight == Integer.MAX_VALUE ? textWidth : mHeight;
            if (mAutoFix && width > textWidth) {
                height = height * textWidth / width;
                width = textWidth;
            }
            setBounds(0, 0, Math.round(width), Math.round(height));
            ImageView.ScaleType scaleType = ImageView.ScaleType.values()[mScaleType];
            RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF dst = new RectF(0, 0, width, height);
            mMatrix.reset();
            switch (scaleType) {
                case FIT_XY:
                    mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                    break;
                case FIT_START:
                    mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                    break;
                case CENTER_CROP: {
                    float scale = Math.max(width / src.width(), height / src.height());
                    mMatrix.setScale(scale, scale);
                    mMatrix.postTranslate((width - src.width() * scale) / 2, (height - src.height() * scale) / 2);
                    break;
                }
                case CENTER_INSIDE: {
                    float scale = Math.min(1f, Math.min(width / src.width(), height / src.height()));
                    mMatrix.setScale(scale, scale);
                    mMatrix.postTranslate((width - src.width() * scale) / 2, (height - src.height() * scale) / 2);
                    break;
                }
                case CENTER:
                    mMatrix.setTranslate((width - src.width()) / 2, (height - src.height()) / 2);
                    break;
                case MATRIX:
                    break;
                default:
                    mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            if (mBitmap == null) {
                return;
            }
            canvas.save();
            canvas.clipRect(getBounds());
            canvas.drawBitmap(mBitmap, mMatrix, mPaint);
            canvas.restore();
            if (mShowBorder) {
                Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                border.setStyle(Paint.Style.STROKE);
                border.setColor(Color.BLACK);
                border.setStrokeWidth(2);
                canvas.drawRect(getBounds(), border);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
