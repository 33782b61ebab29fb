/*
 * Stands in for a PDF417 barcode by supplying a fixed bitmap loaded from the classpath. Direction,
 * width, height, start position and object type are read from the wrapped Fj3Pdf417 on every call,
 * so later changes to the original still move or resize the dummy.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.coreports.fj3.constants.Direction;

/**
 * PDF417 の代わりにダミー画像を出力するオブジェクト
 * 位置と大きさは元の PDF417 に従う
 */
public class Fj3Pdf417Dummy extends Fj3Image
{
    private String DUMMY_IMAGE_FILE =
            "/jp/co/teldatix/coreports/fj3/res/DummyPDF417.bmp";
    private Fj3Pdf417 original;

    public Fj3Pdf417Dummy(Fj3Pdf417 original)
    {
        this.original = original;
    }

    @Override
    public byte[] getImageData()
    {
        // The resource is read again on every call. If an IOException occurs, the trace is printed
        // and whatever bytes were copied before the failure are returned, possibly none.
        InputStream stream = getClass().getResourceAsStream(DUMMY_IMAGE_FILE);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            IoUtil.copyStream(stream, baos);
        } catch (IOException ioex) {
            Debug.printStackTrace(ioex);
        }
        return baos.toByteArray();
    }

    @Override
    public Direction getDirection()
    {
        return original.getDirection();
    }

    @Override
    public int getWidth()
    {
        return original.getWidth();
    }

    @Override
    public int getHeight()
    {
        return original.getHeight();
    }

    @Override
    public int getStartXDirect()
    {
        return original.getStartXDirect();
    }

    @Override
    public int getStartYDirect()
    {
        return original.getStartYDirect();
    }

    /**
     * Reports no frame, whatever the original's setting.
     */
    @Override
    public boolean getFrame()
    {
        return false;
    }

    @Override
    public String getObjectType()
    {
        return original.getObjectType();
    }

    @Override
    public int getVersion()
    {
        return 0;
    }

    @Override
    public int getObjectId()
    {
        return 7;
    }
}
