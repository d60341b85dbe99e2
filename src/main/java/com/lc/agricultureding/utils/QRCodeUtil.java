/*
 * Turns text into Android bitmaps with ZXing, either QR codes or CODE_128 barcodes. For a QR code,
 * Create2DCode encodes the text into a bit matrix, deleteWhite crops it to the dark modules, and
 * the bits become black and white ARGB pixels. For a barcode, creatBarcode draws the bars with
 * encodeAsBitmap. When asked, it also renders the same text in an off-screen TextView
 * (creatCodeBitmap) and stacks it under the bars with mixtureBitmap. Encoding failures come back
 * as null.
 */
package com.lc.agricultureding.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QRCodeUtil {
    //定义黑色块
    private static final int BLACK = 0xff000000;

    //生成自定义尺寸的二维码
    public static Bitmap Create2DCode(String content,int width,int height) {
        // Any exception from encoding or drawing is caught and returned as null, so callers must
        // check for null.
        try {
            Hashtable hst = new Hashtable<EncodeHintType, String>();
            // UTF-8 lets non-ASCII text such as Chinese be encoded. Level H is the highest QR
            // error-correction level, so the code still scans when part of it is damaged, at the
            // cost of more modules.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");     //设置编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);    //设置纠错容错率
            hst.put(EncodeHintType.MARGIN, 1);        //设置二维码边缘空白大小
            //通过QRCodeWriter的encode方法，设置二维码内容、格式、宽高和设置项生成二维码数据矩阵BitMatrix
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    width, height, hst);
            // After cropping, the bitmap size comes from the matrix rather than the request, so it
            // is usually smaller than width by height.
            matrix=deleteWhite(matrix);//删除白边

            int width1 = matrix.getWidth();//获取删除白边后的宽

            int height1 = matrix.getHeight();//获取删除白边后的高

            // Pixels are row-major, so module (x, y) lands at y * width1 + x; for example x = 3, y
            // = 2 with width1 = 100 goes to index 203.
            int[] pixels = new int[width1 * height1];//声明数组，记录每一行每一列的数据

            for (int y = 0; y < height1; y++) {

                for (int x = 0; x < width1; x++) {

                    if (matrix.get(x, y)) {

                        pixels[y * width1 + x] = BLACK;

                    } else {

                        pixels[y * width1 + x] = 0xffffffff;

                    }

                }

            }
            //通过设置好的数组绘制剪切后的Bitmap
            Bitmap bitmap = Bitmap.createBitmap(width1,height1, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width1, 0, 0, width1, height1);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    //删除白边
    private static BitMatrix deleteWhite(BitMatrix matrix) {

        // Copies only the area holding set bits into a new matrix whose top-left is (0, 0).
        int[] enclosingRectangle = matrix.getEnclosingRectangle();//返回有效像素区域的左、上位置和宽、高

        // Adding one gives the copy an extra column and row. They are read from just past the
        // rectangle's right and bottom edges, where no bits are set, so they stay white.
        int width=enclosingRectangle[2]+1;

        int height=enclosingRectangle[3]+1;

        BitMatrix newMatrix = new BitMatrix(width, height);

        newMatrix.clear();

        for (int x = 0; x < width; x++) { //把有效区域的像素复制到新矩阵

            for (int y = 0; y < height; y++) {

                if (matrix.get(enclosingRectangle[0]+x,enclosingRectangle[1]+y)) {

                    newMatrix.set(x, y);

                }

            }

        }

        return newMatrix;

    }


    /**
     * 根据需要，传入的文字内容 和宽高生成，条形码
     *
     * @return 返回Bitmap对象
     */
    public static Bitmap creatBarcode(Context context, String content, int desiredWidth, int desiredHeight, boolean isShowText) {
        Bitmap ruseltBitmap = null;
        // If encoding fails this is null; with text shown, mixtureBitmap then also returns null.
        Bitmap codeBitmap = encodeAsBitmap(content, BarcodeFormat.CODE_128, desiredWidth, desiredHeight);
        if (isShowText) {
            Bitmap textBitmap = creatCodeBitmap(content, desiredWidth + 0, desiredHeight, context);
            ruseltBitmap = mixtureBitmap(codeBitmap, textBitmap, new PointF(0, desiredHeight));
            return ruseltBitmap;
        } else {
            return codeBitmap;
        }
    }

    //绘制条形码部分
    protected static Bitmap encodeAsBitmap(String contentsToEncode, BarcodeFormat format, int desiredWidth, int desiredHeight) {
        final int WHITE = 0xFFFFFFFF;
        final int BLACK = 0xFF000000;
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {
            // Null hints leave ZXing's defaults in place, and the bitmap takes whatever matrix
            // size the writer returns for the request.
            result = writer.encode(contentsToEncode, format, desiredWidth, desiredHeight, null);

        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    //绘制文字部分
    protected static Bitmap creatCodeBitmap(String contents, int width, int height, Context context) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(contents);
        // setHeight and setWidth pin the view to exactly height by width pixels, so the captured
        // text image matches the size passed in.
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(width);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        // The view is never attached to a window, so it is measured and laid out by hand. Without
        // this it would have zero size and the drawing cache would hold nothing.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        tv.buildDrawingCache();
        Bitmap bitmapCode = tv.getDrawingCache();
        return bitmapCode;
    }



    //图片拼接
    protected static Bitmap mixtureBitmap(Bitmap first, Bitmap second, PointF fromPoint) {
        if (first == null || second == null || fromPoint == null) {
            return null;
        }
        // The second bitmap goes below the first, so the width is the wider of the two. For
        // example, 300x100 over 300x100 gives 300x200. ARGB_4444 uses half the memory of ARGB_8888
        // but has fewer colour levels.
        Bitmap newBitmap = Bitmap.createBitmap(Math.max(first.getWidth(), second.getWidth()), first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(newBitmap);
        cv.drawBitmap(first, 0, 0, null);
        // The second bitmap's top-left corner goes at fromPoint; creatBarcode passes (0,
        // desiredHeight) so the text sits under the bars.
        cv.drawBitmap(second, fromPoint.x, fromPoint.y, null);
        cv.save();
        cv.restore();
        return newBitmap;
    }


}
