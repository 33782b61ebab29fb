/*
 * Polygon shape whose type, frame flag and vertex list are held as pending values in the inherited
 * change data cd, keyed by the IDs below, with a FormObject supplying the fallback values.
 * initProperties must run first to create that FormObject, because every getter and
 * propertyReflection pass its fields as defaults; propertyReflection later copies cd's values into
 * it. Vertices are kept in internal units and converted with the shape's Unit on the way in and
 * out. The start-position accessors and getFieldNo throw UnsupportedMethodException.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Point;

import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.PolyType;
import jp.co.teldatix.coreports.fj3.constants.Unit;

public class Fj3Polygon extends Fj3Shape
{
    public static final int OBJECT_VERSION = 1;
    public static final String OBJECT_TYPE = "Polygon";
    public static final boolean LPMODE_EXISTANCE = true;

    public static final Integer POLYTYPE_ID = new Integer(30);
    public static final Integer FRAME_ID = new Integer(12);
    public static final Integer POLYPOINTLIST_ID = new Integer(182);

    /**
     * Fallback values are POLY_POLYGON, framed, and an empty vertex list, so getPolyCount reports
     * 0 before any points are set.
     */
    public static class FormObject extends Fj3Shape.FormObject
    {
        public PolyType type = PolyType.POLY_POLYGON;
        public boolean frame = true;
        public Point[] pointList = new Point[0];

        private FormObject()
        {
        }
    }
    private Fj3Polygon.FormObject fo;



    protected Fj3Polygon()
    {
    }

    protected Fj3Polygon(String name)
    {
        super(name);
    }

    @Override
    public int getVersion()
    {
        return OBJECT_VERSION;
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

    @Override
    public void initProperties()
    {
        fo = new Fj3Polygon.FormObject();
        super.initProperties(fo);
    }

    @Override
    public void propertyReflection()
    {
        super.propertyReflection();
        // Each read passes the current FormObject value as the fallback, so keys absent from cd
        // leave the field as it was.
        fo.type = (PolyType)cd.get(POLYTYPE_ID, fo.type);
        fo.frame = cd.get(FRAME_ID, fo.frame);
        fo.pointList = (Point[]) cd.get(POLYPOINTLIST_ID, fo.pointList);
    }

    public PolyType getPolyType()
    {
        return (PolyType)cd.get(POLYTYPE_ID, fo.type);
    }

    public void setPolyType(PolyType type)
    {
        // A null type is rejected before it can reach cd.
        if (type == null)
            throw new IllegalArgumentException("type == null");

        cd.put(POLYTYPE_ID, type);
    }


    public boolean getFrame()
    {
        return cd.get(FRAME_ID, fo.frame);
    }

    public void setFrame(boolean frame)
    {
        cd.put(FRAME_ID, frame);
    }

    public int getPolyCount()
    {
        Point[] pointList = (Point[])cd.get(POLYPOINTLIST_ID, fo.pointList);
        return pointList.length;
    }

    /**
     * Converts each vertex from caller units to internal units into a new array, so neither the
     * caller's array nor its Point objects are stored or altered; a null array throws
     * NullPointerException at clone.
     */
    public void setPointList(Point[] point)
    {
        // 内部単位に変換した座標を別配列に格納する
        Point pointList[] = (Point[])point.clone();

        for (int i = 0; i < point.length; i++) {
            pointList[i] = out2in(point[i]);
        }
        cd.put(POLYPOINTLIST_ID, pointList);
    }

    /**
     * Stores the array itself with no unit conversion or copy, so the points must already be in
     * internal units, and later edits to the caller's array show up in the stored list.
     */
    public void setPointListDirect(Point[] point)
    {
            cd.put(POLYPOINTLIST_ID, point);
    }

    public Point[] getPointList()
    {
        // The stored array is cloned and each element is replaced by a newly converted Point, so
        // callers never receive the stored Points.
        Point[] pointList = ((Point[])cd.get(POLYPOINTLIST_ID, fo.pointList)).clone();
        for (int i = 0; i < pointList.length; i++) {
            pointList[i] = in2out(pointList[i]);
        }
        return pointList;
    }

    private Point in2out(Point point)
    {
        Point p = new Point();
        Unit unit = getUnit();

        p.x = unit.in2out(point.x);
        p.y = unit.in2out(point.y);

        return p;
    }

    private Point out2in(Point point)
    {
        Point p = new Point();
        Unit unit = getUnit();

        p.x = unit.out2in(point.x);
        p.y = unit.out2in(point.y);

        return p;
    }

    @Override
    public int getStartX()
    {
        throw new UnsupportedMethodException(this, "getStartX");
    }
    @Override
    public void setStartX(int x)
    {
        throw new UnsupportedMethodException(this, "getStartX");
    }
    @Override
    public int getStartY()
    {
        throw new UnsupportedMethodException(this, "getStartY");
    }
    @Override
    public void setStartY(int x)
    {
        throw new UnsupportedMethodException(this, "getStartY");
    }

    public int getFieldNo()
    {
        throw new UnsupportedMethodException(this, "getFieldNo");
    }
}
