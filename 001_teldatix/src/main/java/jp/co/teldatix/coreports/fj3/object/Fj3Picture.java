/*
 * Image object of type Picture whose version is fixed at 3 and whose object ID is looked up on the
 * live form by the type name; asking it for a field number throws UnsupportedMethodException.
 */
package jp.co.teldatix.coreports.fj3.object;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;

public class Fj3Picture extends Fj3Image
{
    public static final String OBJECT_TYPE = "Picture";

    protected Fj3Picture()
    {
    }

    protected Fj3Picture(String name)
    {
        super(name);
    }

    @Override
    public int getVersion()
    {
        return 3;
    }

    @Override
    public String getObjectType()
    {
        return OBJECT_TYPE;
    }

    @Override
    public int getObjectId()
    {
        return getLiveForm().getObjectId(OBJECT_TYPE);
    }

    public int getFieldNo()
    {
        throw new UnsupportedMethodException(this, "getFieldNo");
    }
}
