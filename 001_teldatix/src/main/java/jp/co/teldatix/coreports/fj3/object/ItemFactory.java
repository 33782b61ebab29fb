/*
 * Maps item type names to numeric IDs and creates item instances by reflection. There are two name
 * tables, the regular names and the CRX names; entries at the same position share one ID.
 * Primitive items are numbered from 1, option items from 101 and assemblies from 500. newInstance
 * builds the class name from the package, ".object.", the "Fj3" prefix and the regular type name.
 * CRX names are first translated to the regular name through their ID. Unknown names or IDs yield
 * null, and class loading or instantiation errors propagate to the caller.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * オブジェクトを生成するファクトリークラス.
 */
public class ItemFactory
{
	private static final String PACKAGE_NAME = "jp.co.teldatix.coreports.fj3";
	private static final String PREFIX = "Fj3";

	/**
	 * The ID bases keep the three ranges apart: 1 to 12 for primitives, 101 to 103 for options,
	 * and 500 up for assemblies.
	 */
	private static final int ASSEMBLY_ID_BASE = 500;

	private static final int ITEM_ID_BASE = 1;
    private static final int OPTION_ID_BASE = 101;

	//プリミティブオブジェクト
	private static final String[] PrimitiveAssemblies =
		{"Layer", "Group"};
	private static final String[] PrimitiveItems =
		{"Label", "Line", "Box", "Circle", "Arc", "Polygon", "Picture", "Barcode", "DataField", "ListField", "ImageField", "TextField"};
	/**
	 * Matched to PrimitiveItems position by position: "Text" shares ID 1 with "Label", and "Data"
	 * shares ID 9 with "DataField".
	 */
	private static final String[] PrimitiveItemsCRX =
		{"Text", "Line", "Box", "Circle", "Arc", "Polygon", "Image", "BarcodeField", "Data", "List", "ImageField", "TextField"};
	private static final String[] OptionItems =
		{"Pdf417", "Qr", "MacroPdf"};
	private static final String[] OptionItemsCRX =
		{"Pdf417Field", "QRField", "MacroPdf"};
	/**
	 * Formオブジェクト名から、オブジェクトIDを得ます
	 */
	public static int getPrimitiveItemId(String clsType)
	{
		// IDs are the array index plus one, for example "Label" gives 1 and "TextField" gives 12;
		// an unknown name, including a CRX name, gives -1.
		for (int i = ITEM_ID_BASE; i < PrimitiveItems.length+ITEM_ID_BASE; i++)
		{
			if (PrimitiveItems[i - ITEM_ID_BASE].equals(clsType)) return i;
		}
		return -1;
	}

	/**
	 * Formオブジェクト名から、アセンブリIDを得ます
	 */
	public static int getPrimitiveAssemblyId(String clsType)
	{
		for (int i = 0; i < PrimitiveAssemblies.length; i++)
		{
			// "Layer" gives 500 and "Group" gives 501.
			if (PrimitiveAssemblies[i].equals(clsType)) return i + ASSEMBLY_ID_BASE;
		}
		return -1;
	}


    /**
     * オブジェクト名とオブジェクト型番のハッシュマップ
     */
    protected Map items = new HashMap();

    /**
     * オブジェクト名とオブジェクト型番のハッシュマップ
     */
    protected Map itemsCRX = new HashMap();


    /**
     * コンストラクタ
     */
    public ItemFactory()
    {
        items.clear();
        for(int i = ITEM_ID_BASE; i < PrimitiveItems.length + ITEM_ID_BASE ;i++) {
            items.put(PrimitiveItems[ i - ITEM_ID_BASE ], new Integer(i));
        }
        // Option items are numbered from 101, so "Pdf417" is 101 and "MacroPdf" is 103.
        for(int i = OPTION_ID_BASE; i < OptionItems.length + OPTION_ID_BASE ;i++) {
            items.put(OptionItems[ i - OPTION_ID_BASE ], new Integer(i));
        }

        itemsCRX.clear();
        for(int i = ITEM_ID_BASE; i < PrimitiveItemsCRX.length + ITEM_ID_BASE ;i++) {
            itemsCRX.put(PrimitiveItemsCRX[ i - ITEM_ID_BASE ], new Integer(i));
        }
        for(int i = OPTION_ID_BASE; i < OptionItemsCRX.length + OPTION_ID_BASE ;i++) {
            itemsCRX.put(OptionItemsCRX[ i - OPTION_ID_BASE ], new Integer(i));
        }
    }

    /**
     * オブジェクト型名からオブジェクト型番を得ます.
     */
    public int getItemIdCRX(String clsType)
    {
        // An empty map or a missing name both give -1, the same not-found value the static lookups
        // use.
        if (itemsCRX.isEmpty()) return -1;

        Integer i = (Integer)itemsCRX.get(clsType);
        return i == null ? -1 : i.intValue();
    }

    /**
     * オブジェクト型名からオブジェクト型番を得ます.
     */
    public int getItemId(String clsType)
    {
        if (items.isEmpty()) return -1;

        Integer i = (Integer)items.get(clsType);
        return i == null ? -1 : i.intValue();
    }

    /**
     * オブジェクトの型番から型名を得ます.
     */
    public String getItemType(int id)
    {
        // A linear scan of the regular-name map only, so a CRX ID is always reported under its
        // regular name; IDs are unique within the map, so at most one entry matches.
        Set set = items.entrySet();
        for(Iterator iter = set.iterator(); iter.hasNext(); )
        {
            Map.Entry entry = (Map.Entry)iter.next();
            Integer integer = (Integer)entry.getValue();
            if (integer != null && integer.intValue() == id)
                return (String)entry.getKey();
        }

        return null;
    }

	public int getAssemblyId(String clsType)
	{
		return getPrimitiveAssemblyId(clsType);
	}
	public String getAssemblyType(int id)
	{
		// For example, 501 gives index 1, which is "Group"; IDs below 500 or past the array give
		// null.
		int idx = id - ASSEMBLY_ID_BASE;
		if (idx >= 0 && idx < PrimitiveAssemblies.length)
		{
			return PrimitiveAssemblies[idx];
		}
		else return null;
	}

    /**
     * 指定された名前のオブジェクトインスタンスを生成します.
     */

    public synchronized Fj3Item newInstance(String objType) throws
    	ClassNotFoundException, IllegalAccessException,
        InstantiationException, ExceptionInInitializerError
    {
       	return newInstance(objType, false);
	}

	/**
	 * 指定された型のオブジェクトインスタンスを生成します.
	 */
    public synchronized Fj3Item newInstance(String objType, boolean crx) throws
    	ClassNotFoundException, IllegalAccessException,
        InstantiationException, ExceptionInInitializerError
    {
      		int id = crx ? getItemIdCRX(objType) : getItemId(objType);
      		// The name must be a known item or a known assembly; otherwise null is returned before
      		// any class is loaded.
      		if (id < 0 &&  getAssemblyId(objType) < 0) return null;

			StringBuffer buf = new StringBuffer();
			buf.append(PACKAGE_NAME);
      		buf.append(".object.");

			buf.append(PREFIX);
			// For CRX input the class comes from the regular name: "Data" gives ID 9, then
			// "DataField", then class Fj3DataField.
			buf.append(crx ? getItemType(id) : objType);

      		Class cls = Class.forName(buf.toString());
      		Fj3Item it = (Fj3Item)cls.newInstance();
      		return it;
    }

    /**
     * 指定名のオブジェクト型番からインスタンスを生成します.
     */
    public synchronized Fj3Item newInstance(int objectId) throws
    	ClassNotFoundException, IllegalAccessException,
        InstantiationException, ExceptionInInitializerError
    {
		String type = null;
    	// Item IDs are tried first and the assembly range second; the assignments inside the
    	// condition leave the matching name in `type`.
    	if (   (type = getItemType(objectId)) == null
    		&& (type = getAssemblyType(objectId)) == null)
    	{
    	 	return null;
		}
		StringBuffer buf = new StringBuffer();
		buf.append(PACKAGE_NAME);
      	buf.append(".object.");

		buf.append(PREFIX);
		buf.append(type);
      	Class cls = Class.forName(buf.toString());
      	return (Fj3Item)cls.newInstance();
	}

}
