package oracle.sysman.vbo.vboe;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This class is used to filter <code>File</code> names using VBOE
 * conventions
 */
class VboeFilenameFilter
  implements  FilenameFilter
{
  /** 
   * Instantiate a filter for VBOE object class files. 
   */
  public VboeFilenameFilter()
  {
    this(null);
  }

  /**
   * Instantiate a filter for a specific file type.
   */
  public VboeFilenameFilter(String fileType)
  {
    if (fileType == null)
    {
      fileType = ".vte";
    }

    m_fileType  = fileType;
    m_filterType  = fileType;
  }

  /**
   * This method is used to determine whether or not to include a 
   * file in findFile
   *
   */
  public boolean accept(File dir, String name)
  {
    return  name.toLowerCase().endsWith(m_filterType);
  }

  /**
   * This method is used to get the filename filter.
   *
   * @return   the type of filter used
   */
  public static  String  getType()
  {
    return  m_fileType;
  }

  /** 
   * The filter type.
   */
  private  static  String  m_fileType    = null;

  /** 
   * The filter type of this filter instance.
   */
  private  String  m_filterType  = null;

}    //  End class VboeFilenameFilter
