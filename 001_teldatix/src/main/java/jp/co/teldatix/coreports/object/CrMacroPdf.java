/*
 * Wraps an Fj3MacroPdf as a public Macro PDF417 field. The getters and setters for address ID,
 * sender ID, file ID, file name and data divide, and for the block count, checksum, file size and
 * time stamp flags, read and write the wrapped object. The bodies for adding and removing children
 * and for the parent lookup always throw. Each public method builds an AspectJ JoinPoint from a
 * static part prepared by initJoinPoints. It packs the receiver, its arguments and that join point
 * into the state of a matching CrMacroPdf$AjcClosureN and hands both to CrAspect's around advice.
 * The static ...Body methods do the real work and are reached through those closures' run methods.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorPdfDataDivide;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrUnsupportedException;
import jp.co.teldatix.coreports.fj3.object.Fj3MacroPdf;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Macro PDF417 bar code field.<br>
 * Children can be read but not added or removed.
 * 
 */
public class CrMacroPdf extends CrPdf417Field
{
    /**
     * Static join-point descriptions, one for each intercepted public method. Each is filled once
     * by initJoinPoints and reused on every call by Factory.makeJP. Each method must use its own
     * field, or the advice sees the wrong signature.
     */
    private static JoinPoint.StaticPart jpAddChildByName;
    private static JoinPoint.StaticPart jpAddChildByField;
    private static JoinPoint.StaticPart jpRemoveAllChild;
    private static JoinPoint.StaticPart jpRemoveChildByName;
    private static JoinPoint.StaticPart jpRemoveChildByField;
    private static JoinPoint.StaticPart jpGetChild;
    private static JoinPoint.StaticPart jpGetAddressID;
    private static JoinPoint.StaticPart jpSetAddressID;
    private static JoinPoint.StaticPart jpGetBlockCount;
    private static JoinPoint.StaticPart jpSetBlockCount;
    private static JoinPoint.StaticPart jpGetCheckSum;
    private static JoinPoint.StaticPart jpSetCheckSum;
    private static JoinPoint.StaticPart jpGetChildCount;
    private static JoinPoint.StaticPart jpGetDataDivide;
    private static JoinPoint.StaticPart jpSetDataDivide;
    private static JoinPoint.StaticPart jpGetFileID;
    private static JoinPoint.StaticPart jpSetFileID;
    private static JoinPoint.StaticPart jpGetFileName;
    private static JoinPoint.StaticPart jpSetFileName;
    private static JoinPoint.StaticPart jpGetFileSize;
    private static JoinPoint.StaticPart jpSetFileSize;
    private static JoinPoint.StaticPart jpGetSenderID;
    private static JoinPoint.StaticPart jpSetSenderID;
    private static JoinPoint.StaticPart jpGetTimeStamp;
    private static JoinPoint.StaticPart jpSetTimeStamp;
    private static JoinPoint.StaticPart jpGetParentMacroPdf;
    
    /**
     * Runs when the class is initialised, before any instance method can execute, so every jp
     * field is set before a public method passes it to Factory.makeJP.
     */
    static
    {
        initJoinPoints();
    }
    
    /**
     * Returns the wrapped Fj3 object.
     * 
     * @return
     */
    private Fj3MacroPdf fj3()
    {
        // Casts the inherited ref to the Fj3 type, and every Body method reaches the wrapped
        // object through here. It relies on ref holding an Fj3MacroPdf; the constructor accepts
        // only that type and hands it to the superclass.
        return (Fj3MacroPdf) ref;
    }
    
    /**
     * Constructor. Used from within this package.
     * 
     * @param obj
     */
    CrMacroPdf(Fj3MacroPdf obj)
    {
        // Package-private, so instances are created only from within this package; the Fj3 object
        // is passed to CrPdf417Field as is.
        super(obj);
    }
    
    /**
     * Add Child Object as name<br>
     * Not supported; always throws CrUnsupportedException.<br>
     * 
     * @param childName
     *    Name of Child
     */
    public void addChild(String childName)
    {
        // Pattern shared by every public method. It describes this call as a JoinPoint, with this
        // serving as both this and target, followed by the arguments. It then fetches the CrAspect
        // instance and lets its around advice run, which can invoke the body through the closure.
        JoinPoint point = Factory.makeJP(jpAddChildByName, this, this, childName);
        CrAspect aspect = CrAspect.aspectOf();
        // The array order is a contract with CrMacroPdf$AjcClosure1: slot 0 is the receiver, slot
        // 1 is childName and slot 2 is the join point. Reordering the array breaks the casts in
        // its run method.
        Object[] args = new Object[] { this, childName, point };
        // The same advice method serves all the public methods here; the closure type decides
        // which Body method runs if the advice proceeds.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure1(args), point);
    }
    
    static final void addChildBody0(CrMacroPdf self, String childName, JoinPoint point)
    {
        // Children cannot be added by name. The body throws unconditionally and never touches the
        // wrapped Fj3 object.
        throw new CrUnsupportedException();
    }
    
    /**
     * Add Child Object<br>
     * Not supported; always throws CrUnsupportedException.<br>
     *
     * @param child
     *    Object of Child
     */
    public void addChild(CrPdf417Field child)
    {
        // Same pattern as addChild(String), but the child field is the argument;
        // CrMacroPdf$AjcClosure3 expects the field in slot 1.
        JoinPoint point = Factory.makeJP(jpAddChildByField, this, this, child);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, child, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure3(args), point);
    }
    
    static final void addChildBody2(CrMacroPdf self, CrPdf417Field child, JoinPoint point)
    {
        // Adding an existing field as a child is likewise unsupported, and the body always throws,
        // whatever the argument is.
        throw new CrUnsupportedException();
    }
    
    /**
     * Remove All Child Objects<br>
     * Not supported; always throws CrUnsupportedException.<br>
     */
    public void removeAllChild()
    {
        // There are no arguments, so the join point carries only this and target, and the state
        // holds just the receiver and the join point.
        JoinPoint point = Factory.makeJP(jpRemoveAllChild, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure5(args), point);
    }
    
    static final void removeAllChildBody4(CrMacroPdf self, JoinPoint point)
    {
        // Clearing children is unsupported; the body throws without looking at the receiver.
        throw new CrUnsupportedException();
    }
    
    /**
     * Remove Child Object as name<br>
     * Not supported; always throws CrUnsupportedException.<br>
     *
     * @param childName
     *    Name of Child
     */
    public void removeChild(String childName)
    {
        // The name goes into both the join point and slot 1 of the state, where
        // CrMacroPdf$AjcClosure7 reads it back.
        JoinPoint point = Factory.makeJP(jpRemoveChildByName, this, this, childName);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, childName, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure7(args), point);
    }
    
    static final void removeChildBody6(CrMacroPdf self, String childName, JoinPoint point)
    {
        // Removing by name always throws, whether or not a child of that name exists, because the
        // name is never examined.
        throw new CrUnsupportedException();
    }
    
    /**
     * Remove Child Object as object<br>
     * Not supported; always throws CrUnsupportedException.<br>
     *
     * @param child
     *    Object of child
     */
    public void removeChild(CrPdf417Field child)
    {
        // Overload that takes the field itself; CrMacroPdf$AjcClosure9 casts slot 1 to
        // CrPdf417Field.
        JoinPoint point = Factory.makeJP(jpRemoveChildByField, this, this, child);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, child, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure9(args), point);
    }
    
    static final void removeChildBody8(CrMacroPdf self, CrPdf417Field child, JoinPoint point)
    {
        // Always throws, even for a null child, because the argument is ignored.
        throw new CrUnsupportedException();
    }
    
    /**
     * Get Child Object<br>
     *
     * @param index
     *    Index of Child
     * @return
     *    Object of child
     */
    public CrPdf417Field getChild(int index)
    {
        // The int index is boxed with Conversions.intObject for both the join point and the state,
        // since both hold Objects; CrMacroPdf$AjcClosure11 unboxes it again.
        JoinPoint point = Factory.makeJP(jpGetChild, this, this, Conversions.intObject(index));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, Conversions.intObject(index), point };
        // The advice returns Object, so the result is cast back; whatever the advice returns must
        // be a CrPdf417Field or null.
        return (CrPdf417Field) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure11(args), point);
    }
    
    static final CrPdf417Field getChildBody10(CrMacroPdf self, int index, JoinPoint point)
    {
        // No range check is made here. The index goes straight to the Fj3 getChild call, and the
        // Fj3 child it returns is wrapped by CrObjectFactory.create.
        return (CrPdf417Field)CrObjectFactory.create(
                        self.fj3().getChild(index));
    }
    
    /**
     * Get Address ID
     *
     * @return
     *    Address ID
     */
    public String getAddressID()
    {
        JoinPoint point = Factory.makeJP(jpGetAddressID, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Getter pattern: the join point has no arguments, and the advice's Object result is cast
        // back to String.
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure13(args), point);
    }
    
    static final String getAddressIDBody12(CrMacroPdf self, JoinPoint point)
    {
        // Returns the value held by the wrapped object without conversion.
        return self.fj3().getAddressId();
    }
    
    /**
     * Set Address ID<br>
     *
     * @param addressID
     *    Address ID
     */
    public void setAddressID(String addressID)
    {
        JoinPoint point = Factory.makeJP(jpSetAddressID, this, this, addressID);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, addressID, point };
        // CrMacroPdf$AjcClosure15 reads addressID from slot 1. A null argument still passes
        // through the advice and is only checked in the body.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure15(args), point);
    }
    
    static final void setAddressIDBody14(CrMacroPdf self, String addressID, JoinPoint point)
    {
        // The null check happens after the advice has run and before anything is handed to the Fj3
        // setter.
        CoReports.assertNotNull(addressID);
        
        self.fj3().setAddressId(addressID);
    }
    
    /**
     * Get Block Count flag<br>
     *
     * @return
     *    Block Count flag (True/False)
     */
    public boolean getBlockCount()
    {
        JoinPoint point = Factory.makeJP(jpGetBlockCount, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // The result is unboxed with Conversions.booleanValue, because CrMacroPdf$AjcClosure17
        // returns the body's boolean as a boxed Object.
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure17(args), point));
    }
    
    static final boolean getBlockCountBody16(CrMacroPdf self, JoinPoint point)
    {
        // Reads the flag straight from the wrapped object.
        return self.fj3().getBlockCount();
    }
    
    /**
     * Set Block Count flag<br>
     *
     * @param blockCount
     *    Block Count flag (True/False)
     */
    public void setBlockCount(boolean blockCount)
    {
        // The flag is boxed with Conversions.booleanObject for the join point and for slot 1,
        // where CrMacroPdf$AjcClosure19 unboxes it.
        JoinPoint point = Factory.makeJP(jpSetBlockCount, this, this, Conversions.booleanObject(blockCount));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, Conversions.booleanObject(blockCount), point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure19(args), point);
    }
    
    static final void setBlockCountBody18(CrMacroPdf self, boolean blockCount, JoinPoint point)
    {
        // A primitive parameter cannot be null, so the value is written straight through without a
        // check.
        self.fj3().setBlockCount(blockCount);
    }
    
    /**
     * Get Checksum flag of File<br>
     *
     * @return
     *    Checksum flag (True/False)
     */
    public boolean getCheckSum()
    {
        JoinPoint point = Factory.makeJP(jpGetCheckSum, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Unboxed as in getBlockCount, since CrMacroPdf$AjcClosure21 returns the flag as a boxed
        // Object.
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure21(args), point));
    }
    
    static final boolean getCheckSumBody20(CrMacroPdf self, JoinPoint point)
    {
        // The public name getCheckSum maps to the Fj3 accessor getChecksum.
        return self.fj3().getChecksum();
    }
    
    /**
     * Set Checksum flag of File<br>
     *
     * @param checkSum
     *    Checksum flag (True/False)
     */
    public void setCheckSum(boolean checkSum)
    {
        JoinPoint point = Factory.makeJP(jpSetCheckSum, this, this, Conversions.booleanObject(checkSum));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, Conversions.booleanObject(checkSum), point };
        // Same boxing as setBlockCount; CrMacroPdf$AjcClosure23 unboxes slot 1 before calling the
        // body.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure23(args), point);
    }
    
    static final void setCheckSumBody22(CrMacroPdf self, boolean checkSum, JoinPoint point)
    {
        // Written through to the wrapped object without validation.
        self.fj3().setChecksum(checkSum);
    }
    
    /**
     * Get Child Count<br>
     * 
     * @return
     *      Child Count
     */
    public int getChildCount()
    {
        JoinPoint point = Factory.makeJP(jpGetChildCount, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Conversions.intValue unboxes the value that CrMacroPdf$AjcClosure25 boxed with
        // Conversions.intObject.
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure25(args), point));
    }
    
    static final int getChildCountBody24(CrMacroPdf self, JoinPoint point)
    {
        // The count is read from the wrapped object; nothing is counted or cached in this class.
        return self.fj3().getChildCount();
    }
    
    /**
     * Get Data Divide<br>
     *
     * @return
     *    Data Divide
     */
    public CorPdfDataDivide getDataDivide()
    {
        JoinPoint point = Factory.makeJP(jpGetDataDivide, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Cast from the advice's Object result back to the public CorPdfDataDivide type.
        return (CorPdfDataDivide) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure27(args), point);
    }
    
    static final CorPdfDataDivide getDataDivideBody26(CrMacroPdf self, JoinPoint point)
    {
        // CoReports.convert maps the Fj3 value to CorPdfDataDivide, so callers get the public type
        // rather than the Fj3 form.
        return CoReports.convert(
                        self.fj3().getDataDivide());
    }
    
    /**
     * Set Data Divide<br>
     *
     * @param dataDivide
     *    Data Divide
     */
    public void setDataDivide(CorPdfDataDivide dataDivide)
    {
        JoinPoint point = Factory.makeJP(jpSetDataDivide, this, this, dataDivide);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, dataDivide, point };
        // The value goes into slot 1 of the state, where CrMacroPdf$AjcClosure29 casts it back to
        // CorPdfDataDivide.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure29(args), point);
    }
    
    static final void setDataDivideBody28(CrMacroPdf self, CorPdfDataDivide dataDivide, JoinPoint point)
    {
        // Null is checked before the value reaches CoReports.convert or the Fj3 setter.
        CoReports.assertNotNull(dataDivide);
        
        // A CoReports.convert overload turns the public value into the Fj3 form before it is
        // stored.
        self.fj3().setDataDivide(
                        CoReports.convert(dataDivide));
    }
    
    /**
     * Get File ID<br>
     *
     * @return
     *    File ID
     */
    public String getFileID()
    {
        JoinPoint point = Factory.makeJP(jpGetFileID, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Same getter pattern as getAddressID; CrMacroPdf$AjcClosure31 returns the string from
        // getFileIDBody30.
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure31(args), point);
    }
    
    static final String getFileIDBody30(CrMacroPdf self, JoinPoint point)
    {
        // the stored file ID is returned as stored
        return self.fj3().getFileId();
    }
    
    /**
     * Set File ID<br>
     *
     * @param fileID
     *    File ID
     */
    public void setFileID(String fileID)
    {
        JoinPoint point = Factory.makeJP(jpSetFileID, this, this, fileID);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, fileID, point };
        // CrMacroPdf$AjcClosure33 reads fileID from slot 1 and passes it to the body.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure33(args), point);
    }
    
    static final void setFileIDBody32(CrMacroPdf self, String fileID, JoinPoint point)
    {
        // Checked for null with CoReports.assertNotNull before the ID is passed to the Fj3 setter.
        CoReports.assertNotNull(fileID);
        
        self.fj3().setFileId(fileID);
    }
    
    /**
     * Get File Name<br>
     *
     * @return
     *    File Name
     */
    public String getFileName()
    {
        JoinPoint point = Factory.makeJP(jpGetFileName, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Cast back to String from the Object that CrMacroPdf$AjcClosure35 returns.
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure35(args), point);
    }
    
    static final String getFileNameBody34(CrMacroPdf self, JoinPoint point)
    {
        // Returns the file name held by the wrapped object without conversion.
        return self.fj3().getFileName();
    }
    
    /**
     * Set File Name<br>
     *
     * @param fileName
     *    File Name
     */
    public void setFileName(String fileName)
    {
        JoinPoint point = Factory.makeJP(jpSetFileName, this, this, fileName);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, fileName, point };
        // CrMacroPdf$AjcClosure37 reads fileName from slot 1 and passes it to the body.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure37(args), point);
    }
    
    static final void setFileNameBody36(CrMacroPdf self, String fileName, JoinPoint point)
    {
        // Checked for null with CoReports.assertNotNull before the name is passed to the Fj3
        // setter.
        CoReports.assertNotNull(fileName);
        
        self.fj3().setFileName(fileName);
    }
    
    /**
     * Get File Size flag<br>
     *
     * @return
     *    File Size flag (True/False)
     */
    public boolean getFileSize()
    {
        JoinPoint point = Factory.makeJP(jpGetFileSize, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Unboxed from the boxed boolean that CrMacroPdf$AjcClosure39 returns.
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure39(args), point));
    }
    
    static final boolean getFileSizeBody38(CrMacroPdf self, JoinPoint point)
    {
        // Returns a boolean flag read straight from the wrapped object, not a numeric size.
        return self.fj3().getFileSize();
    }
    
    /**
     * Set File Size flag<br>
     *
     * @param fileSize
     *    File Size flag (True/False)
     */
    public void setFileSize(boolean fileSize)
    {
        // The flag is boxed for the join point and for slot 1, where CrMacroPdf$AjcClosure41
        // unboxes it.
        JoinPoint point = Factory.makeJP(jpSetFileSize, this, this, Conversions.booleanObject(fileSize));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, Conversions.booleanObject(fileSize), point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure41(args), point);
    }
    
    static final void setFileSizeBody40(CrMacroPdf self, boolean fileSize, JoinPoint point)
    {
        // A primitive flag, so it is written through without a check.
        self.fj3().setFileSize(fileSize);
    }
    
    /**
     * Get Sender ID<br>
     *
     * @return
     *    Sender ID
     */
    public String getSenderID()
    {
        JoinPoint point = Factory.makeJP(jpGetSenderID, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Cast back to String from the Object that CrMacroPdf$AjcClosure43 returns.
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure43(args), point);
    }
    
    static final String getSenderIDBody42(CrMacroPdf self, JoinPoint point)
    {
        // Returns the sender ID held by the wrapped object without conversion.
        return self.fj3().getSenderId();
    }
    
    /**
     * Set Sender ID<br>
     *
     * @param senderID
     *    Sender ID
     */
    public void setSenderID(String senderID)
    {
        JoinPoint point = Factory.makeJP(jpSetSenderID, this, this, senderID);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, senderID, point };
        // CrMacroPdf$AjcClosure45 reads senderID from slot 1 and passes it to the body.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure45(args), point);
    }
    
    static final void setSenderIDBody44(CrMacroPdf self, String senderID, JoinPoint point)
    {
        // Checked for null with CoReports.assertNotNull before the ID is passed to the Fj3 setter.
        CoReports.assertNotNull(senderID);
        
        self.fj3().setSenderId(senderID);
    }
    
    /**
     * Get Time Stamp flag of File<br>
     *
     * @return
     *    Time Stamp flag (True/False)
     */
    public boolean getTimeStamp()
    {
        JoinPoint point = Factory.makeJP(jpGetTimeStamp, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // Unboxed from the boxed boolean that CrMacroPdf$AjcClosure47 returns.
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure47(args), point));
    }
    
    static final boolean getTimeStampBody46(CrMacroPdf self, JoinPoint point)
    {
        // Reads the flag straight from the wrapped object.
        return self.fj3().getTimeStamp();
    }
    
    /**
     * Set Time Stamp flag of File<br>
     *
     * @param timeStamp
     *    Time Stamp flag (True/False)
     */
    public void setTimeStamp(boolean timeStamp)
    {
        // The flag is boxed for the join point and for slot 1, where CrMacroPdf$AjcClosure49
        // unboxes it.
        JoinPoint point = Factory.makeJP(jpSetTimeStamp, this, this, Conversions.booleanObject(timeStamp));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, Conversions.booleanObject(timeStamp), point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrMacroPdf$AjcClosure49(args), point);
    }
    
    static final void setTimeStampBody48(CrMacroPdf self, boolean timeStamp, JoinPoint point)
    {
        // A primitive flag, so it is written through without a check.
        self.fj3().setTimeStamp(timeStamp);
    }
    
    /**
     * Get Parent MacroPDF417<br>
     * Not available; always throws CrException (INVALID_PROPERTY).<br>
     *
     * @return
     *    Parent MacroPDF417
     */
    @Override
    public CrMacroPdf getParentMacroPdf()
    {
        JoinPoint point = Factory.makeJP(jpGetParentMacroPdf, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] args = new Object[] { this, point };
        // The call still goes through the advice, using CrMacroPdf$AjcClosure51, even though the
        // body never returns normally.
        return (CrMacroPdf) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                        new CrMacroPdf$AjcClosure51(args), point);
    }
    
    static final CrMacroPdf getParentMacroPdfBody50(CrMacroPdf self, JoinPoint point)
    {
        // Always throws CrException with CorError.INVALID_PROPERTY, so this override replaces the
        // CrPdf417Field lookup with an error.
        throw new CrException(
                        CorError.INVALID_PROPERTY);
    }
    
    /**
     * Builds the static join point descriptions passed to the aspect.
     */
    private static void initJoinPoints()
    {
        // One Factory serves the whole class. Each makeSJP call records a method-execution static
        // part from string arguments: the method name, the declaring type, the parameter types and
        // names, an empty exception list and the return type.
        Factory factory = new Factory("CrMacroPdf.java", CrMacroPdf.class);
        // The signature strings must match the real method, for example addChild with one
        // java.lang.String parameter named childName returning void, because the advice sees them
        // through the join point.
        jpAddChildByName = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "addChild", "jp.co.teldatix.coreports.object.CrMacroPdf", "java.lang.String",
                        "childName", "", "void"), 39);
        jpAddChildByField = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "addChild", "jp.co.teldatix.coreports.object.CrMacroPdf",
                        "jp.co.teldatix.coreports.object.CrPdf417Field", "child", "", "void"), 49);
        jpRemoveAllChild = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "removeAllChild", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "void"), 57);
        jpRemoveChildByName = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "removeChild", "jp.co.teldatix.coreports.object.CrMacroPdf", "java.lang.String",
                        "childName", "", "void"), 67);
        jpRemoveChildByField = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "removeChild", "jp.co.teldatix.coreports.object.CrMacroPdf",
                        "jp.co.teldatix.coreports.object.CrPdf417Field", "child", "", "void"), 77);
        // The int parameter is named by its primitive type, although the value carried in the join
        // point is boxed.
        jpGetChild = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getChild", "jp.co.teldatix.coreports.object.CrMacroPdf", "int", "index", "",
                        "jp.co.teldatix.coreports.object.CrPdf417Field"), 87);
        jpGetAddressID = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getAddressID", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "java.lang.String"), 97);
        jpSetAddressID = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setAddressID", "jp.co.teldatix.coreports.object.CrMacroPdf", "java.lang.String",
                        "addressID", "", "void"), 106);
        jpGetBlockCount = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getBlockCount", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "boolean"), 116);
        jpSetBlockCount = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setBlockCount", "jp.co.teldatix.coreports.object.CrMacroPdf", "boolean",
                        "blockCount", "", "void"), 125);
        jpGetCheckSum = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getCheckSum", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "boolean"), 134);
        jpSetCheckSum = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setCheckSum", "jp.co.teldatix.coreports.object.CrMacroPdf", "boolean",
                        "checkSum", "", "void"), 143);
        jpGetChildCount = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getChildCount", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "", "int"),
                        152);
        jpGetDataDivide = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getDataDivide", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "jp.co.teldatix.coreports.constants.CorPdfDataDivide"), 163);
        jpSetDataDivide = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setDataDivide", "jp.co.teldatix.coreports.object.CrMacroPdf",
                        "jp.co.teldatix.coreports.constants.CorPdfDataDivide", "dataDivide", "", "void"), 174);
        jpGetFileID = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getFileID", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "java.lang.String"), 184);
        jpSetFileID = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setFileID", "jp.co.teldatix.coreports.object.CrMacroPdf", "java.lang.String",
                        "fileID", "", "void"), 193);
        jpGetFileName = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getFileName", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "java.lang.String"), 203);
        jpSetFileName = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setFileName", "jp.co.teldatix.coreports.object.CrMacroPdf", "java.lang.String",
                        "fileName", "", "void"), 212);
        jpGetFileSize = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getFileSize", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "boolean"), 222);
        jpSetFileSize = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setFileSize", "jp.co.teldatix.coreports.object.CrMacroPdf", "boolean",
                        "fileSize", "", "void"), 231);
        jpGetSenderID = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getSenderID", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "java.lang.String"), 240);
        jpSetSenderID = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setSenderID", "jp.co.teldatix.coreports.object.CrMacroPdf", "java.lang.String",
                        "senderID", "", "void"), 249);
        jpGetTimeStamp = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getTimeStamp", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "boolean"), 259);
        jpSetTimeStamp = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setTimeStamp", "jp.co.teldatix.coreports.object.CrMacroPdf", "boolean",
                        "timeStamp", "", "void"), 268);
        // Declares the return type as CrMacroPdf, matching the override's return type in this
        // class.
        jpGetParentMacroPdf = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getParentMacroPdf", "jp.co.teldatix.coreports.object.CrMacroPdf", "", "", "",
                        "jp.co.teldatix.coreports.object.CrMacroPdf"), 275);
    }
    
}
