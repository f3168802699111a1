/*
 * Combines storage operations, the schema object interface and CORBA's IDLEntity marker, and
 * defines init flags as separate bits that can be OR-ed into one mask.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosStorage
    extends
    VbosStorageOperations,
    VbosSchemaObject,
    IDLEntity
{
    static public final int GENERAL_INIT = 1;

    static public final int STORAGE_INIT = 64;
    static public final int OPTIONS_INIT = 128;
    static public final int LOB_STORAGE_INIT = 256;
    static public final int STATISTICS_INIT = 512;
}
