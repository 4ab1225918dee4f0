/*
 * One callback class serves many framework interfaces, and the kind fixed at construction chooses
 * what apply and create do. apply converts subtitle cues to and from Bundles, maps a timed value
 * to its time, or encodes a report payload as UTF-8 JSON; create picks one of three transport
 * registrar factories. The other callbacks ignore kind: activity results report the notification
 * permission outcome, extractor creation returns a fixed pair of extractors, and failures are
 * dropped. The Bundle written by kind 3 is read back by kind 2, so keys and span type codes must
 * match on both sides.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.activity.result.ActivityResultCallback;

import androidx.media3.common.util.Assertions;

import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import com.google.firebase.components.ComponentFactory;

import com.google.firebase.components.ComponentContainer;

import encoders.JsonEncoding;

import encoding.EncoderRegistry;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import com.google.android.gms.tasks.OnFailureListener;

import formatextractor.FormatExtractor;

import androidx.media3.common.Format;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import logging.Logger2;

import media.MediaFormats;
import media.TimedValue;

import app.genre.ToastHelper;

import reports.ReportPayload;

import streamextractors.StreamExtractor;

import subtitles.Cue;
import subtitles.CustomSpanBundler;
import androidx.media3.common.text.HorizontalTextInVerticalContextSpan;
import androidx.media3.common.text.RubySpan;
import androidx.media3.common.text.TextEmphasisSpan;

import com.google.common.base.Function;
import com.google.android.datatransport.Transformer;

import ixrerio.app.ixrerio.ui.main.MainActivity;

public final class TaggedCallback implements ActivityResultCallback, OnFailureListener, Transformer, ExtractorsFactory, Function, ComponentFactory
{
    /**
     * Set once at construction. apply handles 2, 3 and 4 and encodes a report payload for every
     * other value; create handles 8 and 9 and uses TransportRegistrar.a for every other value.
     */
    public final int kind;

    public TaggedCallback(int i) {
        this.kind = i;
    }

    /**
     * Failures reported to this listener are ignored.
     */
    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public Object apply(Object object) {
        // Starts true and is cleared only when the window color key is absent, so windowColorSet
        // needs both that key and a true window-color-set flag.
        boolean colorSet = true;
        switch (this.kind) {
            case 2: {
                Bundle bundle = (Bundle) object;
                CharSequence charSequence = bundle.getCharSequence(Cue.KEY_TEXT);
                if (charSequence != null) {
                    // Custom spans are restored only when both text and a span list exist; the
                    // text is copied into a SpannableString so spans can be attached to it.
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Cue.KEY_CUSTOM_SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString string = SpannableString.valueOf(charSequence);
                        charSequence = string;
                        for (Bundle spanBundle : (ArrayList<Bundle>) parcelableArrayList) {
                            int start = spanBundle.getInt(CustomSpanBundler.KEY_START);
                            int end = spanBundle.getInt(CustomSpanBundler.KEY_END);
                            int flags = spanBundle.getInt(CustomSpanBundler.KEY_FLAGS);
                            // A missing type reads as -1 and, like any type other than 1, 2 or 3,
                            // skips that span. Type 1 restores a RubySpan, 2 a TextEmphasisSpan
                            // and 3 a HorizontalTextInVerticalContextSpan, matching the codes
                            // written in kind 3.
                            int type = spanBundle.getInt(CustomSpanBundler.KEY_TYPE, -1);
                            BaseBundle params = spanBundle.getBundle(CustomSpanBundler.KEY_PARAMS);
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        continue;
                                    }
                                    string.setSpan(new HorizontalTextInVerticalContextSpan(), start, end, flags);
                                    continue;
                                }
                                // Throws NullPointerException if an emphasis span was bundled
                                // without its parameter bundle.
                                params.getClass();
                                string.setSpan(new TextEmphasisSpan(params.getInt(CustomSpanBundler.EMPHASIS_MARK_SHAPE),
                                        params.getInt(CustomSpanBundler.EMPHASIS_MARK_FILL),
                                        params.getInt(CustomSpanBundler.EMPHASIS_POSITION)), start, end, flags);
                                continue;
                            }
                            // Ruby spans need both a parameter bundle and ruby text; if either is
                            // missing, NullPointerException is thrown.
                            params.getClass();
                            string.setSpan(new RubySpan(Objects.requireNonNull(params.getString(CustomSpanBundler.RUBY_TEXT)),
                                    params.getInt(CustomSpanBundler.RUBY_POSITION)), start, end, flags);
                        }
                    }
                } else {
                    charSequence = null;
                }
                Layout.Alignment serializable = (Layout.Alignment) bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT);
                Layout.Alignment alignment = serializable != null ? serializable : null;
                Layout.Alignment serializable2 = (Layout.Alignment) bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT);
                Layout.Alignment multiRowAlignment = serializable2 != null ? serializable2 : null;
                // A parcelable bitmap takes priority. Otherwise PNG bytes, as written by kind 3,
                // are decoded, and with neither the cue has no bitmap.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.KEY_BITMAP_PARCELABLE);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(Cue.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    } else {
                        bitmap = null;
                    }
                }
                String lineKey = Cue.KEY_LINE;
                float line;
                int lineType;
                // Line and line type are read only as a pair: if either key is missing, both fall
                // back to -3.4028235E38f and Integer.MIN_VALUE, the same unset values used for the
                // other absent fields.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = Cue.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        line = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                    } else {
                        line = -3.4028235E38f;
                        lineType = Integer.MIN_VALUE;
                    }
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                String lineAnchorKey = Cue.KEY_LINE_ANCHOR;
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                String positionKey = Cue.KEY_POSITION;
                float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38f;
                String positionAnchorKey = Cue.KEY_POSITION_ANCHOR;
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                String textSizeKey = Cue.KEY_TEXT_SIZE;
                float textSize;
                int textSizeType;
                // Text size follows the same pair rule as line: either both stored values are used
                // or neither is.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = Cue.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        textSize = bundle.getFloat(textSizeKey);
                        textSizeType = bundle.getInt(textSizeTypeKey);
                    } else {
                        textSize = -3.4028235E38f;
                        textSizeType = Integer.MIN_VALUE;
                    }
                } else {
                    textSize = -3.4028235E38f;
                    textSizeType = Integer.MIN_VALUE;
                }
                String sizeKey = Cue.KEY_SIZE;
                float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
                String bitmapHeightKey = Cue.KEY_BITMAP_HEIGHT;
                float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38f;
                String windowColorKey = Cue.KEY_WINDOW_COLOR;
                int windowColor;
                if (bundle.containsKey(windowColorKey)) {
                    windowColor = bundle.getInt(windowColorKey);
                } else {
                    // An absent window color leaves -16777216 as the color and forces
                    // windowColorSet to false even if the set flag is true.
                    windowColor = -16777216;
                    colorSet = false;
                }
                boolean windowColorSet = !bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false) ? false : colorSet;
                String verticalTypeKey = Cue.KEY_VERTICAL_TYPE;
                int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                String shearDegreesKey = Cue.KEY_SHEAR_DEGREES;
                // An absent shear defaults to 0 degrees rather than to the unset float used for
                // the other fields.
                float shearDegrees = bundle.containsKey(shearDegreesKey) ? bundle.getFloat(shearDegreesKey) : 0.0f;
                // The constructor takes textSizeType before textSize, the reverse of the order in
                // which they were read.
                return new Cue(charSequence, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                        positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                        verticalType, shearDegrees);
            }
            case 3: {
                final Cue cue = (Cue) object;
                // Throws NullPointerException for a null cue before any bundle is built.
                cue.getClass();
                Bundle bundle = new Bundle();
                CharSequence charSequence = cue.text;
                if (charSequence != null) {
                    bundle.putCharSequence(Cue.KEY_TEXT, charSequence);
                    // Only Spanned text carries custom spans. Ruby, emphasis and horizontal spans
                    // are bundled with type codes 1, 2 and 3, and the horizontal span has no
                    // parameter bundle.
                    if (charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence;
                        String startKey = CustomSpanBundler.KEY_START;
                        final ArrayList list = new ArrayList<>();
                        for (RubySpan rubySpan : spanned.getSpans(0, spanned.length(), RubySpan.class)) {
                            rubySpan.getClass();
                            Bundle spanBundle = new Bundle();
                            spanBundle.putString(CustomSpanBundler.RUBY_TEXT, rubySpan.rubyText);
                            spanBundle.putInt(CustomSpanBundler.RUBY_POSITION, rubySpan.position);
                            list.add(CustomSpanBundler.bundleSpan(spanned, rubySpan, 1, spanBundle));
                        }
                        for (TextEmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), TextEmphasisSpan.class)) {
                            emphasisSpan.getClass();
                            Bundle spanBundle = new Bundle();
                            spanBundle.putInt(CustomSpanBundler.EMPHASIS_MARK_SHAPE, emphasisSpan.markShape);
                            spanBundle.putInt(CustomSpanBundler.EMPHASIS_MARK_FILL, emphasisSpan.markFill);
                            spanBundle.putInt(CustomSpanBundler.EMPHASIS_POSITION, emphasisSpan.position);
                            list.add(CustomSpanBundler.bundleSpan(spanned, emphasisSpan, 2, spanBundle));
                        }
                        final HorizontalTextInVerticalContextSpan[] spans = spanned.getSpans(0, spanned.length(), HorizontalTextInVerticalContextSpan.class);
                        for (HorizontalTextInVerticalContextSpan horizontalSpan : spans) {
                            list.add(CustomSpanBundler.bundleSpan(spanned, horizontalSpan, 3, null));
                        }
                        // The span list is stored only when it is non-empty, so plain text leaves
                        // no custom-span key and kind 2 skips span restoration.
                        if (!list.isEmpty()) {
                            bundle.putParcelableArrayList(Cue.KEY_CUSTOM_SPANS, list);
                        }
                    }
                }
                // Every layout field is written unconditionally, so unset values travel as their
                // sentinel values and kind 2 finds every key present.
                bundle.putSerializable(Cue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                bundle.putSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                bundle.putFloat(Cue.KEY_LINE, cue.line);
                bundle.putInt(Cue.KEY_LINE_TYPE, cue.lineType);
                bundle.putInt(Cue.KEY_LINE_ANCHOR, cue.lineAnchor);
                bundle.putFloat(Cue.KEY_POSITION, cue.position);
                bundle.putInt(Cue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                bundle.putInt(Cue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle.putFloat(Cue.KEY_TEXT_SIZE, cue.textSize);
                bundle.putFloat(Cue.KEY_SIZE, cue.size);
                bundle.putFloat(Cue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle.putBoolean(Cue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle.putInt(Cue.KEY_WINDOW_COLOR, cue.windowColor);
                bundle.putInt(Cue.KEY_VERTICAL_TYPE, cue.verticalType);
                bundle.putFloat(Cue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                final Bitmap bitmap = cue.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is stored as PNG bytes rather than as a parcelable. checkState
                    // throws if compression fails, so a failed encoding is never stored.
                    Assertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(Cue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            }
            case 4: {
                long timeUs = ((TimedValue) object).timeUs;
                // The sentinel -9223372036854775807 becomes 0; any other time, negatives included,
                // passes through unchanged.
                return timeUs == -9223372036854775807L ? 0L : timeUs;
            }
            default: {
                ReportPayload payload = (ReportPayload) object;
                EncoderRegistry.INSTANCE.getClass();
                // Encodes the payload with the shared JSON encoder and returns its UTF-8 bytes.
                return JsonEncoding.ENCODER.encode(payload).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public void onActivityResult(Object object) {
        // The result is unboxed directly, so a null result throws. True logs the grant and false
        // shows a toast message.
        boolean booleanValue = (Boolean) object;
        int defaultValue = MainActivity.defaultValue;
        if (booleanValue) {
            Logger2.log("Permission Granted");
        } else {
            ToastHelper.show("Kamu harus Allow notifikasi agar notif anime dapat muncul", -1);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new array of two new extractors, both given the default media
        // format.
        Format defaultFormat = MediaFormats.DEFAULT_FORMAT;
        return new Extractor[] { new FormatExtractor(defaultFormat, 16), new StreamExtractor(new DefaultTsPayloadReaderFactory(1), 2, defaultFormat) };
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kinds 8 and 9 select TransportRegistrar.c and TransportRegistrar.b; any other kind,
        // including those used by apply, falls back to TransportRegistrar.a.
        switch (this.kind) {
            case 8:
                return TransportRegistrar.c(container);
            case 9:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }
}
