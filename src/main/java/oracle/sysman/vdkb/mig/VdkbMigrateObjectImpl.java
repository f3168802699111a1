/*
 * Server-side migrate job object that keeps two attribute sets, current and original, each a
 * VdkbMigrateObjectAttributes. Callers must first initialize with the GENERAL_INIT flag:
 * initFromDataSource turns that bit into initGeneral, which only marks the flag, and each checked
 * getter or setter then works on the current set. saveSelectiveState copies part of current into
 * original. A static message bundle, shared by all instances, supplies the job type and job
 * description texts. getTieObject and getImplObject convert between this object and its CORBA tie
 * wrapper.
 */
package oracle.sysman.vdkb.mig;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbMigrateObjectImpl extends VboDBJobObjectImpl
   implements VdkbMigrateObjectOperations
{
   /**
    * The bundle is static, so only the first no-argument construction loads it, using that
    * instance's locale; later instances reuse it.
    */
   public VdkbMigrateObjectImpl()
   {
      if (m_msgBundle == null)
         m_msgBundle = MessageBundle.getMessageBundle("VdkbMig", getLocale());

      current = new VdkbMigrateObjectAttributes();
      original = new VdkbMigrateObjectAttributes();
   }

   /**
    * isTransient is ignored; the no-argument constructor does all the work.
    */
   public VdkbMigrateObjectImpl(boolean isTransient)
   {
      this();
   }

   /**
    * Does not load m_msgBundle, so getJobType and initCreating use whatever bundle an earlier
    * no-argument construction loaded.
    */
   public VdkbMigrateObjectImpl(VboDBServerTemp dbServerTemp)
   {
      super(dbServerTemp);
      original = new VdkbMigrateObjectAttributes();
      current = new VdkbMigrateObjectAttributes();
   }

   public VboObject getTieObject()
   {
      // The tie wraps this implementation; getImplObject below reverses the wrapping.
      return (VboObject) new _tie_VdkbMigrateObject(this);
   }

   protected VboObjectImpl getImplObject(VboObject tieObj)
   {
      return (VboObjectImpl)((_tie_VdkbMigrateObject)tieObj)._delegate();
   }

   /**
    * After base initialization, sets the job description from message 3001. A
    * VboInsufficientInitException from that step is traced and rethrown as VboInitFailureException
    * carrying message 1508 from the inherited vboMsgBundle.
    */
   public void initCreating(Locale locale, VdbAutoCommitSession session)
      throws VboInitFailureException
   {

      super.initCreating(locale, session);

      try
      {
         setJobDescription(m_msgBundle.getMessage("3001", false));
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VdkbMigrateObjectImple.initCreating: VboInsufficientInitException");
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
      }
   }

   protected void initFromDataSource(int flags)
      throws VboInitFailureException
   {
      // Bit test: flags 3 gives 3 & 1 = 1, so initGeneral runs; flags 2 gives 0, so nothing is
      // loaded.
      if ((flags & VdkbMigrateObject.GENERAL_INIT) > 0)
         initGeneral();
   }

   /**
    * Only records that general data is initialized, which is what checkInit in the accessors looks
    * for; no data is read.
    */
   protected void initGeneral()
   {
      setInit(VdkbMigrateObject.GENERAL_INIT);
   }


   protected void validate()
      throws VboValidateException
   {
   }

   /**
    * Always throws, with the fixed text "test".
    */
   public void removeFromDataSource()
      throws VboDataSourceUpdateException
   {

       throw new VboDataSourceUpdateException(0, "test", new String[0]);
   }

   protected VboAttributesObject getCurrent()
   {
      return (VboAttributesObject)current;
   }

   protected VboAttributesObject getOriginal()
   {
      return (VboAttributesObject)original;
   }

   private VdkbMigrateObjectAttributes getCurrentAttr()
   {
      return (VdkbMigrateObjectAttributes)getCurrent();
   }

   private VdkbMigrateObjectAttributes getOriginalAttr()
   {
      return (VdkbMigrateObjectAttributes)getOriginal();
   }

   /**
    * The cast throws ClassCastException if attr is not a VdkbMigrateObjectAttributes.
    */
   protected void setCurrent(VboAttributesObject attr)
   {
      current = (VdkbMigrateObjectAttributes)attr;
   }

   protected void setOriginal(VboAttributesObject attr)
   {
      original = (VdkbMigrateObjectAttributes)attr;
   }

   protected void setInitFlags(int flags)
   {
      super.setInit(flags);
   }

   protected void saveState()
   {
      super.saveState();
   }
   /**
    * Under GENERAL_INIT only allocation, size and size unit are copied from current into original;
    * the scratch fields, job text and m_dbname are not copied here.
    */
   public void saveSelectiveState(int flags)
   {
      super.saveSelectiveState(flags);

      if ((flags & VdkbMigrateObject.GENERAL_INIT) > 0)
      {
         getOriginalAttr().m_allocation = getCurrentAttr().m_allocation;
         getOriginalAttr().m_uniAllocSize = getCurrentAttr().m_uniAllocSize;
         getOriginalAttr().m_uniAllocSizeUnit = getCurrentAttr().m_uniAllocSizeUnit;
      }
   }

   public void updateDataSource(boolean doAS)
      throws VboValidateException, VboDataSourceUpdateException,
             VboInsufficientInitException
   {
      super.updateDataSource(doAS);
   }

   /**
    * Returns a one-element array holding the current m_dbname.
    */
   public String[] getTargets() throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      String[] target = new String[1];
      target[0] = getTargetName();
      return target;
   }

   /**
    * Unlike setTargetName, this getter does not call checkInit.
    */
   public String getTargetName() throws VboInsufficientInitException
   {
      return getCurrentAttr().m_dbname;
   }

   public void setTargetName(String name) throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      getCurrentAttr().m_dbname = name;
   }

   /**
    * This and the accessors below call checkInit on GENERAL_INIT before touching the current
    * attributes.
    */
   public int getAllocation()
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      return getCurrentAttr().m_allocation;
   }

   public void setAllocation(int allocation)
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      getCurrentAttr().m_allocation = allocation;
   }

   public int getUniAllocSize()
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      return getCurrentAttr().m_uniAllocSize;
   }

   public void setUniAllocSize(int amount)
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      getCurrentAttr().m_uniAllocSize = amount;
   }

   public short getUniAllocSizeUnit()
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      return getCurrentAttr().m_uniAllocSizeUnit;
   }

   public void setUniAllocSizeUnit(short sizeUnit)
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      getCurrentAttr().m_uniAllocSizeUnit = sizeUnit;
   }

   public boolean isUsingScratchTS()
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      return getCurrentAttr().m_useScratchTS;
   }

   public void setUsingScratchTS(boolean trueOrFalse)
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      getCurrentAttr().m_useScratchTS = trueOrFalse;
   }

   public String getScratchTS()
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      return getCurrentAttr().m_scratchTSName;
   }

   public void setScratchTS(String name)
      throws VboInsufficientInitException
   {
      checkInit(VdkbMigrateObject.GENERAL_INIT);
      getCurrentAttr().m_scratchTSName = name;
   }

   protected String getJobType()
   {
      // Message 3000 in the shared bundle gives the job type text.
      return m_msgBundle.getMessage("3000", false);
   }

   /**
    * current holds edited values; original holds the copy made by saveSelectiveState.
    */
   private VdkbMigrateObjectAttributes current;
   private VdkbMigrateObjectAttributes original;
   private static MessageBundle m_msgBundle;
}
