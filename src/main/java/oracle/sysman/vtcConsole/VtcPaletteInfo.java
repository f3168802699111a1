/*
 * Serializable record that pairs a palette name with a vector of applications, with plain
 * accessors and a text form.
 */
package oracle.sysman.vtcConsole;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class VtcPaletteInfo implements Serializable
{
  private String name;
  private Vector applications;

  /**
   * Starts with an empty vector so addApplication works immediately; the other constructor stores
   * the caller's vector as given.
   */
  public VtcPaletteInfo()
  {
    applications = new Vector();
  }

  public VtcPaletteInfo( String name, Vector applications )
  {
    this.name = name;
    this.applications = applications;
  }

  public void setName( String name )
  {
    this.name = name;
  }

  public void setApplications( Vector applications )
  {
    this.applications = applications;
  }

  public void addApplication( VtcApplication app )
  {
    applications.addElement( app );
  }

  public Vector getApplications()
  {
    return applications;
  }

  public String getName()
  {
    return name;
  }

  /**
   * Concatenates the name and each application's toString with no separators; a null name prints
   * as null.
   */
  public String toString()
  {
    StringBuffer str = new StringBuffer();
    str.append( name );
    Enumeration apps = applications.elements();
    while( apps.hasMoreElements() )
    {
      str.append( apps.nextElement().toString() );
    }
    return str.toString();
  }
}
