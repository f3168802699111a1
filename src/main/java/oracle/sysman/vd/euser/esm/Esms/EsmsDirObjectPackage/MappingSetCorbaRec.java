package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

/**
 * The mappings of a database or domain before and after a change.
 */
public final class MappingSetCorbaRec implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] originalSet = null;
  public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] newSet = null;

  public MappingSetCorbaRec ()
  {
  } // ctor

  public MappingSetCorbaRec (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] _originalSet, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] _newSet)
  {
    originalSet = _originalSet;
    newSet = _newSet;
  } // ctor

} // class MappingSetCorbaRec
