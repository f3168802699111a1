/*
 * Maps numeric string keys to English texts for connecting to a database, creating, upgrading and
 * dropping a repository with its user and tablespaces, running SQL scripts, and managing regions
 * and the Management Server service. ListResourceBundle calls getContents when it first needs a
 * text and builds its key table from the returned pairs. Each later getString call is answered
 * from that table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VboeMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VboeMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array rather than a copy, and ListResourceBundle reads it when
    // it builds its lookup table. Every pair must therefore hold a non-null String key and a
    // non-null value, or that build throws NullPointerException.
    return contents;
  }

  /**
   * Keys are matched as exact strings and need not be consecutive. Some keys share a text: "3001"
   * and "3018" both give "Connecting to {0} ...". As a MessageFormat pattern, each {n} takes the
   * nth argument, so formatting "2002" with "x" and "y" gives "SQL error: x", a line break, then
   * "Statement: y".
   */
  static final Object[][] contents =
  {
    { "1000", "An unexpected error occurred: {0}" },
    { "1001", "No repository or domain user account was specified to drop." },
    { "2000", "Unable to connect to the database: {0}" },
    { "2001", "The connection to the database was lost: {0}" },
    { "2002", "SQL error: {0}\nStatement: {1}" },
    { "2003", "File not found: {0}" },
    { "2004", "The SQL statement starting at line {1} of file {0} is not terminated." },
    { "2005", "The database parameter {0} is set to {1}; a value of at least {2} is recommended." },
    { "2006", "Unable to create the repository user." },
    { "2007", "Unable to grant privileges to the repository user." },
    { "2008", "Unable to drop the repository user." },
    { "2009", "Unable to create the default tablespace." },
    { "2010", "Unable to create the temporary tablespace." },
    { "2011", "Unable to drop the default tablespace." },
    { "2012", "Unable to drop the temporary tablespace." },
    { "2013", "Unable to clear the repository update flag." },
    { "2014", "Unable to add the management region." },
    { "2015", "Unable to remove the management region." },
    { "3001", "Connecting to {0} ..." },
    { "3002", "Disconnecting from {0} ..." },
    { "3003", "Creating repository {0} ..." },
    { "3004", "Dropping the objects of repository {0} ..." },
    { "3005", "Populating the Management Server registry ..." },
    { "3006", "Running script {0} ..." },
    { "3007", "Script {0} completed ({1} runs, {2} statements)." },
    { "3008", "The SQL script failed." },
    { "3009", "Updating the Management Server parameter files ..." },
    { "3010", "Dropping repository {0} ..." },
    { "3011", "Creating repository user {0} ..." },
    { "3012", "Granting privileges to the repository user ..." },
    { "3013", "Dropping repository user {0} {1} ..." },
    { "3014", "Creating the repository tablespaces ..." },
    { "3015", "Updating the Management Server parameter files ..." },
    { "3016", "Adding management region {0} ..." },
    { "3017", "Removing management region {0} ..." },
    { "3018", "Connecting to {0} ..." },
    { "3019", "Starting the Management Server service ..." },
    { "3020", "Stopping the Management Server service ..." },
    { "3021", "Upgrading repository {0} ..." },
    { "4000", "Unknown reason" },
    { "4001", "CASCADE" },
    { "5036", "{0} {1} was created with compilation errors." },
    { "5037", "Line {0}, column {1}: {2}\n" },
  };
}
