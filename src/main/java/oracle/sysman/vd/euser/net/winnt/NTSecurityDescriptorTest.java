/*
 * Manual test driver that binds to a directory and drives NTSecurityDescriptor: it prints an
 * entry's DACL, lists, adds and removes members of two named groups and of the database and domain
 * entries, and converts names both ways. All its state is in static fields that main assigns: the
 * entry DNs, the credential pairs and the shared NTBinding. The other routines read those fields,
 * so they depend on main having set them first.
 */
package oracle.sysman.vd.euser.net.winnt;

import java.util.Vector;

import oracle.net.config.NTAce;
import oracle.net.config.NTBinding;
import oracle.net.config.NTBindingException;
import oracle.net.config.NTSDException;
import oracle.net.config.NTSecurityDescriptor;

/**
* Manual test driver for the Active Directory
* security descriptor functions
*/

public class NTSecurityDescriptorTest
{

/**
 * Base DN for the test; main builds dbDN and edDN by putting extra RDNs in front of it.
 */
private static String  adminctxDN     = null;
private static String  dbDN           = null;
private static String  edDN           = null;
private static String[] credentials   = { null, null };

//sample credentials
private static String[] credentials2   = {null, null};

/**
 * The one binding passed to every NTSecurityDescriptor call and constructor here; it stays null
 * until main builds it.
 */
private static NTBinding binding = null;

private static String host = null;
private static int port = 0;

public static void main( String[] args )
throws NTBindingException, NTSDException
{

  adminctxDN = "cn=OracleSoftware,ou=test," +
  "dc=us,dc=sampleorg,dc=com";

  // For example, dbDN becomes "cn=mydb,cn=OracleSoftware,ou=test,dc=us,dc=sampleorg,dc=com".
  dbDN = "cn=mydb," + adminctxDN;
  edDN = "cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products," + adminctxDN;

  // Credentials: [0] user DN, [1] password
  credentials[0]     = "cn=Administrator,cn=Users,dc=us,dc=sampleorg,dc=com";
  credentials[1] = "<ADMIN_PASSWORD>";

  // Only element 0 of credentials2 is read later: AddAdmin and RemAdmin pass it as the member DN
  // for each of their four calls.
  credentials2[0] = "cn=Test User,cn=Users,dc=us,dc=sampleorg,dc=com";
  credentials2[1] = "<USER_PASSWORD>";

  // Uses the static host and port fields as they stand when main runs.
  binding = new NTBinding( 8, null, host, port );

  // main itself runs only display on the admin context; none of the other static routines is
  // called from main.
  display( adminctxDN );
}

/**
 * Lists members before the add, after the add and after the remove, so the three printouts show
 * the effect of each change.
 */
public static void TestAdmins()
throws NTSDException
{
  System.out.println( "Testing administrator functionality..." );
  EnumAdmins();
  AddAdmin();
  EnumAdmins();
  RemAdmin();
  EnumAdmins();
  System.out.println( "" );
}

public static void EnumAdmins()
throws NTSDException
{
  String  DN = null;
  String[] admins = null;

  System.out.println( "Testing administrator enumeration..." );

  /*
  * enumerate administrators
  */

  DN = NTSecurityDescriptor.GetGroupDN( adminctxDN,
  "OracleDBSecurityAdmins" );
  // Group DNs come from GetGroupDN with adminctxDN and a group name, while the database and domain
  // calls below use dbDN and edDN directly.
  String DN2 = NTSecurityDescriptor.GetGroupDN( adminctxDN,
  "OracleDBCreators" );

  /* Enumberate OracleDBSecurityAdmins */
  admins = NTSecurityDescriptor.EnumAdmins( binding, 1,
  DN );
  System.out.println( "OracleDBSecurityAdmins members:" );
  // The length is read without a null check, so a null result from EnumAdmins throws
  // NullPointerException here.
  for ( int i = 0; i < admins.length; i++ )
    System.out.println( "  " + admins[ i ] );

  /* Enumberate OracleDBCreators */
  admins = NTSecurityDescriptor.EnumAdmins( binding, 2,
  DN2 );
  System.out.println( "OracleDBCreators members:" );
  for ( int i = 0; i < admins.length; i++ )
    System.out.println( "  " + admins[ i ] );

  /* Enumberate Database */
  admins = NTSecurityDescriptor.EnumAdmins( binding, 3,
  dbDN );
  System.out.println( "Database members:" );
  for ( int i = 0; i < admins.length; i++ )
    System.out.println( "  " + admins[ i ] );

  /* Enumerate Enterprise Domain */
  admins = NTSecurityDescriptor.EnumAdmins( binding, 4,
  edDN );
  System.out.println( "Enterprise domain members:" );
  for ( int i = 0; i < admins.length; i++ )
    System.out.println( "  " + admins[ i ] );

  System.out.println( "" );
}

public static void AddAdmin()
throws NTSDException
{
  System.out.println( "Testing adding an administrator..." );
  String  DN = null;
  String  DN2 = null;

  DN = NTSecurityDescriptor.GetGroupDN( adminctxDN,
  "OracleDBSecurityAdmins" );
  DN2 = NTSecurityDescriptor.GetGroupDN( adminctxDN,
  "OracleDBCreators" );

  /* add to OracleDBSecurityAdmins */
  NTSecurityDescriptor.AddAdmin( binding, 1, DN,
  credentials2[ 0 ] );

  /* add to OracleDBCreators */
  NTSecurityDescriptor.AddAdmin( binding, 2, DN2,
  credentials2[ 0 ] );

  /* add to Database */
  NTSecurityDescriptor.AddAdmin( binding, 3, dbDN,
  credentials2[ 0 ] );

  /* add to Enterprise Domain */
  NTSecurityDescriptor.AddAdmin( binding, 4, edDN,
  credentials2[ 0 ] );

  System.out.println( "" );
}

/**
 * Undoes AddAdmin target by target with the same member DN, so TestAdmins should end with the same
 * lists it started with.
 */
public static void RemAdmin()
throws NTSDException
{
  System.out.println( "Testing removing an administrator..." );

  String  DN = null;
  String  DN2 = null;

  DN = NTSecurityDescriptor.GetGroupDN( adminctxDN,
  "OracleDBSecurityAdmins" );
  DN2 = NTSecurityDescriptor.GetGroupDN( adminctxDN,
  "OracleDBCreators" );

  /* remove from OracleDBSecurityAdmins */
  NTSecurityDescriptor.RemAdmin( binding, 1, DN,
  credentials2[ 0 ] );

  /* remove from OracleDBCreators */
  NTSecurityDescriptor.RemAdmin( binding, 2, DN2,
  credentials2[ 0 ] );

  /* remove from Database */
  NTSecurityDescriptor.RemAdmin( binding, 3, dbDN,
  credentials2[ 0 ] );

  /* remove from Enterprise Domain */
  NTSecurityDescriptor.RemAdmin( binding, 4, edDN,
  credentials2[ 0 ] );

  System.out.println( "" );
}



public static void display( String DN )
throws NTSDException
{
  NTSecurityDescriptor sd = new NTSecurityDescriptor( binding );
  sd.read( DN );

  Vector dacl = sd.enumerateDacl();

  // Each ACE prints as ";;;objectType;inheritedObjectType;trustee", with the first three fields
  // left empty.
  for ( int i = 0; i < dacl.size(); i++ )
    {
    NTAce ace = ( NTAce ) dacl.elementAt( i );
    String nextString = ";;;" + ace.getObjectType() + ";";
    nextString += ace.getInheritedObjectType() + ";";
    nextString += ace.getTrustee();

    System.out.println( nextString );
    }
}

public static void SchemaObjectToGuid( String commonName )
throws NTSDException
{
  NTSecurityDescriptor sd = new NTSecurityDescriptor( binding );
  System.out.println( sd.SchemaObjectToGuid( commonName ));
}

public static void NameConversion()
throws NTSDException
{
  System.out.println( "Testing name conversion..." );

  // Verify the security descriptor functions
  NTSecurityDescriptor sd = new NTSecurityDescriptor( binding );
  String DN = NTSecurityDescriptor.GetGroupDN( adminctxDN,
  "OracleDBSecurityAdmins" );
  // Round trip: the DN is converted to the NT40 form and back, and all three strings are printed
  // so the result can be compared with the input.
  String ntName = sd.X500ToNT40( DN );
  String converted = sd.NT40ToX500( ntName );

  System.out.println( DN );
  System.out.println( ntName );
  System.out.println( converted );
  System.out.println( "" );
}



}
