/*
 * Wraps a String array, principalsList, which stays null until the constructor or a caller sets
 * it.
 */
package oracle.sysman.vdu;

/**
 * The names of administrators.
 */
public final class VduPrincipalsList implements org.omg.CORBA.portable.IDLEntity
{
  public String[] principalsList = null;

  public VduPrincipalsList()
  {
  }

  public VduPrincipalsList(String[] _principalsList)
  {
    principalsList = _principalsList;
  }
} // class VduPrincipalsList
