/*
 * Holds the search options marshalled by OptionsCorbaRecHelper: two int limits and two strings,
 * all public fields set directly or through the four-argument constructor.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

/**
 * The search options of the directory administration.
 */
public final class OptionsCorbaRec implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Both limits default to 0 and travel as 32-bit CORBA longs.
   */
  public int maxTime = 0;
  public int maxResults = 0;
  public String userSearchFilter = null;
  public String userSearchBase = null;

  public OptionsCorbaRec ()
  {
  } // ctor

  public OptionsCorbaRec (int _maxTime, int _maxResults, String _userSearchFilter, String _userSearchBase)
  {
    maxTime = _maxTime;
    maxResults = _maxResults;
    userSearchFilter = _userSearchFilter;
    userSearchBase = _userSearchBase;
  } // ctor

} // class OptionsCorbaRec
