/*
 * Builds the USING INDEX storage text for a table constraint and records how a constraint's
 * storage differs between two versions. current and original hold the new and old attribute sets.
 * createConsStorageClause fills current from a constraint, and modifyConsStorageClause installs
 * clones of both sets. Each then asks tablespaceClause, storageClause, optionsClause and
 * loggingClause for their pieces and joins the non-empty ones. Logging text depends on a parameter
 * mask chosen from the connected database's version. The static internalCompare turns differences
 * into diff entries.
 */
package oracle.sysman.vbo.vbos;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosConstraintStorageImpl extends VbosStorageImpl
{
  /**
   * Attribute set treated as the new state while clauses are built; createConsStorageClause
   * overwrites its fields and modifyConsStorageClause replaces it.
   */
  protected VbosTabConsStorageAttributes current = new VbosTabConsStorageAttributes();
  /**
   * Older state that current is compared against when not creating, for example for tablespace and
   * logging changes.
   */
  protected VbosTabConsStorageAttributes original =  new VbosTabConsStorageAttributes();
   
 public void initCreating(Locale locale, VdbAutoCommitSession connection)
  throws VboInitFailureException
  {
    super.initCreating(locale, connection);
  }

  public VboObject getTieObject()
  {
    return null;
  }

  protected VboObjectImpl getImplObject(VboObject tieObject)
  {
    return (VboObjectImpl) ((_tie_VbosLob ) tieObject)._delegate();
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * Callers must pass a VbosTabConsStorageAttributes; any other attributes type throws
   * ClassCastException.
   */
  protected void setCurrent(VboAttributesObject current)
  {
    this.current = (VbosTabConsStorageAttributes)current;
  }

  protected void setOriginal(VboAttributesObject original)
  {
    this.original = (VbosTabConsStorageAttributes)original;
  }

  protected void  validate()
  throws VboValidateException
  {
  }
    
  protected void initFromDataSource(int flag)
  throws VboInitFailureException
  {
  }

  public void saveSelectiveState(int flag)
  {
    super.saveSelectiveState(flag);
  }

  protected  void doSQL(short signal)
  throws VdbSQLException, VdbLostConnectionException,
	    	VboInsufficientInitException
  {
  }

public void removeFromDataSource()
  throws VboDataSourceUpdateException
  {
  }

    protected void internalCompare(VboAttributesObject original,
      VboAttributesObject current, VbzuDiffCollection diffCollection)
  {
  }

 /**
   * Returns the available storage parameters.  The values returned
   * vary depending on the version of Oracle that we're connected to.
   */
  public int availStorageParams() {

    // Both flags stay false if the version check fails, which selects the lowest mask below.
    boolean is8_0 = false;
    boolean is8_1_or_later = false;
  
    try {
      // True only from 8.0 up to but not including 8.1; 8.1 and later set the other flag instead,
      // so at most one flag is true.
      is8_0 = compareDBVersionTo("8.0") >= 0 && compareDBVersionTo("8.1") < 0;
      is8_1_or_later = compareDBVersionTo("8.1") >= 0;
    }
    catch (VdbLostConnectionException lce) {
      VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): " +
	      "VdbLostConnectionException: " +
	      lce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): " +
	      "VdbSQLException: " +
	      vse.reason);
      VxxtTRACE.stackTrace();
    }
    
	return availStorageParams(is8_0, is8_1_or_later);
  }
  
  /**
   * Returns the available storage parameters for the given version flags.
   */
  static int availStorageParams(boolean is8_0, boolean is8_1_or_later) {
    // The later-version test runs first. In hex the masks are 0xAFFF, 0xBFFF and 0x3FFF, so the
    // 0x8000 bit tested by loggingClause is set for 8.0 and for 8.1 or later and clear for older
    // versions.
    if (is8_1_or_later) {
	    return 45055;
    }
    else if (is8_0) {
	    return 49151;
    }
    else {
	    return 16383;
    }
  } 
   
    protected String loggingClause(final VbosTabConsStorageAttributes original, final VbosTabConsStorageAttributes current, 
					final int availStorageParams, boolean forCreate)
    {
    	String loggingClause = "";
	  	// 0x8000 marks logging as an available storage parameter
	  	if( ( availStorageParams() & 0x8000 ) > 0 )  {
	    		// On create, text appears only when the logging default is overridden, giving "
	    		// LOGGING" or " NOLOGGING".
	    		if (forCreate)  {
		    		if (current.overrideDefaultLogging)  {
		    			if (current.logging)  {
		    				loggingClause += " LOGGING";
		    			}
		    			else  {
		    				loggingClause += " NOLOGGING";
		    			}
		    		}
	    		}
	    		else  {
	    			// On alter, text appears only when logging changed; for example original true
	    			// and current false gives " NOLOGGING " with spaces on both sides.
	    			if (current.logging != original.logging)  {
	    				loggingClause += " " + (current.logging ? "LOGGING" : "NOLOGGING") + " ";
	    			}
	    		}
			}

			return loggingClause;
    }
    
    public String tablespaceClause (boolean doingCreate)
  {
    if (doingCreate)
    {
      // On create, the inherited ignoreTablespaceInCompareAndCreateSQL flag suppresses the
      // tablespace entirely.
      if (ignoreTablespaceInCompareAndCreateSQL)
      {
        return "";
      }
    }
    String newTablespace = "";
    // When altering, an unchanged tablespace leaves newTablespace empty, which yields no clause.
    if (doingCreate || !current.tablespace.equals(original.tablespace))
    {
      newTablespace = current.tablespace;
    }

    // Null or empty gives "", the name Default gives "", and any other name is quoted; for example
    // USERS becomes  TABLESPACE "USERS" with a leading space.
    return newTablespace == null
            ? "" :
            newTablespace.equals("") ? newTablespace :
            newTablespace.equals("Default") ? "" :
            " TABLESPACE " + "\"" + newTablespace + "\"";
  }

  protected void getSubs(VdbParamList list)
  {
  }

  protected void initializeFreeListOptions()
   throws VboInitFailureException
 {
 }
  

  public String createConsStorageClause(VbosTabConstraint cons,
    boolean doingCreate)
  {
    String consStorageClause = "";
	String storageClause = "";
    String tablespaceClause = "";
    String optionalClause = "";
	String availLoggingClause = "";
    
    VbosTabConsStorageAttributes dssaAttrs =
      new VbosTabConsStorageAttributes();
    // getCurrent returns current itself, so the assignments below write straight into this
    // object's current attributes while original keeps whatever it already held.
    current = (VbosTabConsStorageAttributes)getCurrent();
    // Copies the constraint's storage settings field by field; the constraint's overrideLogging is
    // stored as overrideDefaultLogging.
    current.tablespace =
        cons.consStorageAttribute.tablespace;
     
    current.overrideDefaultLogging =
          cons.consStorageAttribute.overrideLogging;
        current.iniExtent =
          cons.consStorageAttribute.iniExtent;
        current.iniExtentUnit =
          cons.consStorageAttribute.iniExtentUnit;
        current.nextExtent =
          cons.consStorageAttribute.nextExtent;
        current.nextExtentUnit =
          cons.consStorageAttribute.nextExtentUnit;
        current.pctIncrease =
          cons.consStorageAttribute.pctIncrease;
        current.minExtent =
          cons.consStorageAttribute.minExtent;
        current.maxExtentUnlimited =
          cons.consStorageAttribute.maxExtentUnlimited;
        current.maxExtent =
          cons.consStorageAttribute.maxExtent;
        current.pctFree =
          cons.consStorageAttribute.pctFree;
        current.iniTrans =
          cons.consStorageAttribute.iniTrans;
        current.maxTrans =
          cons.consStorageAttribute.maxTrans;
        current.freeLists =
          cons.consStorageAttribute.freeLists;
        current.freeListGroups =
          cons.consStorageAttribute.freeListGroups;
        current.logging =
          cons.consStorageAttribute.logging;
        current.bufferPool =
          cons.consStorageAttribute.bufferPool;
          
         VbosTabConsStorageAttributes currentCopy =
        (VbosTabConsStorageAttributes)((VbosTabConsStorageAttributes)getCurrent()).clone();
    
    // Each helper returns "" when it has nothing to add, which lets the test below leave out the
    // USING INDEX prefix entirely.
    tablespaceClause = tablespaceClause(doingCreate);
    storageClause = storageClause(doingCreate);
    optionalClause = optionsClause(doingCreate);
    int availStorageParams = availStorageParams();
    availLoggingClause = loggingClause(original, current, availStorageParams,doingCreate);
        
  // Example: on create with only tablespace USERS set, the result is  USING INDEX  TABLESPACE
  // "USERS", with a doubled space where the prefix's trailing space meets the clause's leading
  // one.
  if (!tablespaceClause.equals("") || !storageClause.equals("") ||
              !optionalClause.equals("")  ||!availLoggingClause.equals(""))
          {
            consStorageClause += " " + "USING INDEX ";
            if (!tablespaceClause.equals(""))
            {
              consStorageClause += tablespaceClause;
            }
            if (!storageClause.equals(""))
            {
              consStorageClause += storageClause;
            }
            if (!optionalClause.equals(""))
            {
              consStorageClause += optionalClause;
            }
            if (!availLoggingClause.equals(""))
            {
              consStorageClause += availLoggingClause;
            }
          }
  return consStorageClause;
  }
    
  public String modifyConsStorageClause(VbosTabConsStorageAttributes newStorageClause,
    VbosTabConsStorageAttributes origStorageClause,boolean doingCreate)
  {
    String modConsStorageClause = "";
    String storageClause = "";
    String tablespaceClause = "";
    String optionalClause = "";
    String availLoggingClause = "";
    // The clause helpers read current and original from this object, so both are replaced with
    // clones of the arguments before any piece is built.
    setCurrent((VbosTabConsStorageAttributes) newStorageClause.clone());
    setOriginal((VbosTabConsStorageAttributes) origStorageClause.clone());


    tablespaceClause = tablespaceClause(doingCreate);
    storageClause = storageClause(doingCreate);
    optionalClause = optionsClause(doingCreate);
    int availStorageParams = availStorageParams();
    // Logging text is computed from the two arguments directly rather than from the installed
    // clones.
    availLoggingClause = loggingClause((VbosStorageAttributes) origStorageClause,
      (VbosStorageAttributes) newStorageClause, availStorageParams,doingCreate);
    
     
    if (!tablespaceClause.equals("") || !storageClause.equals("") ||
      !optionalClause.equals("") || !availLoggingClause.equals(""))
    {
        // Pieces are appended in a fixed order: tablespace, storage, options, then logging.
        modConsStorageClause += " " + "USING INDEX ";
      
        //Placing each clause separately
        if (!tablespaceClause.equals(""))
        {
          modConsStorageClause += tablespaceClause;
        }
        if (!storageClause.equals(""))
        {
          modConsStorageClause += storageClause;
        }
        if (!optionalClause.equals(""))
        {
          modConsStorageClause += optionalClause;
        }
        if (!availLoggingClause.equals(""))
        {
          modConsStorageClause += availLoggingClause;
        }
    }
    
  
    return modConsStorageClause;
  }
  
 /**
  * Adds one diff entry for a changed tablespace and one for changed logging, keyed by the
  * constraint's name and ordinal, with the new value first and the old one second. It then hands
  * storage differences to compareStorageAttrs, once under the constraint subobject and once under
  * the constraint index storage subobject.
  */
 static void internalCompare(VbosTabConstraint constraint,
                                     VbosTabConsStorageAttributes current,
                                     VbosTabConsStorageAttributes original,
                                     VbzuDiffCollection diffs)
  {
      VbzuDiffEntry diffEntry = null;


    
    // Both tablespace values must be non-null; a null current tablespace throws
    // NullPointerException here.
    if (!current.tablespace.equals(original.tablespace))
  	{
  	  diffEntry =
  			new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE,
  							  VbzuDiffSubobject.CONSTRAINT,
  							  new VbzuDiffSubobjectId(constraint.name,
  													  constraint.ordinal),
  							  new VbzuStringDiffValue(
  								current.tablespace),
  							  new VbzuStringDiffValue(
  								original.tablespace));
  	  // A duplicate entry raises VbzuUniquenessException, which is only traced, so the remaining
  	  // comparisons still run.
  	  try
  	  {
  		diffs.insert(diffEntry);
  	  } catch (VbzuUniquenessException ue)
  	  {
  		VxxtTRACE.out(ue.getMessage());
  	  }
  	}
    
    // Exclusive-or of two booleans is true exactly when they differ.
    if (current.logging ^ original.logging)
  	{
  	  
  	  diffEntry =
  			new VbzuDiffEntry(VbzuDiffAttribute.LOGGING,
  							  VbzuDiffSubobject.CONSTRAINT,
  							  new VbzuDiffSubobjectId(constraint.name,
  													  constraint.ordinal),
  							  new VbzuBoolDiffValue(
  								current.logging),
  							  new VbzuBoolDiffValue(
  								original.logging));
  	  try
  	  {
  		diffs.insert(diffEntry);
  	  } catch (VbzuUniquenessException ue)
  	  {
  		VxxtTRACE.out(ue.getMessage());
  	  }
  	}
    
    compareStorageAttrs(VbzuDiffSubobject.CONSTRAINT,
              new VbzuDiffSubobjectId(constraint.name,
                                      constraint.ordinal),
              current,
              original,
              diffs);
              
    compareStorageAttrs(VbzuDiffSubobject.CONSTRAINT_INDEX_STORAGE,
              new VbzuDiffSubobjectId(constraint.name,
                                      constraint.ordinal),
              current,
              original,
              diffs);
  
 } 
  
}
