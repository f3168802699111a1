/*
 * Describes one database data file by its full path, directory, file name, allocated size and used
 * size. One constructor splits an existing path. The other assembles a path for a new file, which
 * stays flagged as new until clearIsNew. clone returns a field-by-field copy.
 */
package oracle.sysman.vto.vtoIcache;

/**
 * VtoDataFile represents a single data file from the physical
 * structure of the database.
 *
 */
public class VtoDataFile implements Cloneable
{
  private String     m_fullFilePath;
  private String     m_filename;
  private String     m_directory;
  private long       m_allocated;
  private long       m_used;
  private boolean    m_isNew = false;

  public VtoDataFile(String path, long allocated, long used)
  {
    m_fullFilePath = path;
    m_allocated = allocated;
    m_used = used;

    // parse out filename and directory
    int pathStringLength = path.length();
    // A leading '/' selects '/' as the separator; any other path is split on backslash. For
    // example, "/u01/a.dbf" gives directory "/u01" and name "a.dbf".
    String delimStr = (pathStringLength > 0 && path.charAt(0) == '/') ? "/" : "\\";

    int filePos = path.lastIndexOf(delimStr);
    // A separator at index 0 or no separator at all makes the directory just the separator. For
    // example, "a.dbf" gives directory "\" and name "a.dbf".
    if (filePos > 0)
      m_directory = path.substring(0, filePos);
    else
      m_directory = delimStr;

    // A path ending in the separator yields an empty file name.
    if (filePos+1 < pathStringLength)
      m_filename = path.substring(filePos+1);
    else
      m_filename = "";
  }

  public VtoDataFile(String directory, String filename, long size)
  {
    m_directory = directory;
    m_filename = filename;
    m_allocated = size;
    // A new file starts with nothing used.
    m_used = 0;
    m_isNew = true;
    // Unlike the path constructor, any '/' anywhere in the directory selects '/'. For example,
    // "/u01" and "x.dbf" give "/u01/x.dbf".
    String delimStr = (directory.length() > 0 && directory.indexOf('/') != -1) ? "/" : "\\";
    m_fullFilePath = new StringBuffer().append(directory).append(delimStr).append(filename).toString();
  }

  public String getFullFileName()
  { return(m_fullFilePath); }

  public String getFileName()
  { return(m_filename); }

  public String getDirectory()
  { return(m_directory); }

  public long getAllocated()
  { return(m_allocated); }

  public long getUsed()
  { return(m_used); }

  public void setAllocated( long size )
  { m_allocated = size; }

  public boolean isNew()
  { return( m_isNew ); }

  public void clearIsNew()
  { m_isNew = false; }

  public Object clone()
  {
  try
  {
    return (super.clone());
  }
  catch(CloneNotSupportedException ce)
  {
    // this should never happen
  }
  
  // Reached only if Object.clone throws, which cannot happen because the class implements
  // Cloneable.
  return (null);
  }
}
