package oracle.sysman.vbo.dbCache;

/**
 * Joins the CacheWizard operations with VboDBJobObject and IDLEntity into one remote type.
 */
public interface CacheWizard extends oracle.sysman.vbo.dbCache.CacheWizardOperations, oracle.sysman.vbo.VboDBJobObject, org.omg.CORBA.portable.IDLEntity
{
} // interface CacheWizard
