package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  The summary manager class performs access and verification
 *  of summary management tasks supported by the Oracle RDBMS.
 *
 */
public interface VbosSummaryManager
   extends VbosSummaryManagerOperations, VboDBObject, IDLEntity
{
   /**
    * The following attributes are needed for general initialization:
    * 1. Actual schema objects are needed if true.
    */
   public static final int GENERAL_INIT = 1; 

   /**
    * If objects apart from dimension objects need not be initialized.
    * 1. Actual objects are needed only for dimension objects.
    */
   public static final int DIMENSION_INIT = 64;

}
