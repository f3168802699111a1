package oracle.sysman.vbo;

import java.util.Vector;

/******************************************************************************
 * The job values of a database object whose work is done by a job: they are
 * serialized with the rest of the object's values when the job is submitted.
 ******************************************************************************/
public class VboDBJobObjectAttributes extends VboAttributesObject
{
  static final long serialVersionUID = 1L;

  public String jobName = "";
  public String jobDescription = "";
  public String[] targets = new String[0];
  public String[] targetTypes = new String[0];
  public int commitMode = 0;
  public String script = "";
  public String[] inputFileData = new String[0];
  public String parameters = "";
  public String scheduleToken = "";
  public String other = "";

  /**
   * The wizard introduction pages turned off, as "category/page".
   */
  public Vector hiddenIntroPages = new Vector();

  /**
   * A copy with its own list of hidden pages; the job objects' attribute classes clone through
   * this without a checked exception.
   */
  public Object clone()
  {
    try
    {
      VboDBJobObjectAttributes copy = (VboDBJobObjectAttributes) super.clone();
      copy.hiddenIntroPages = (Vector) hiddenIntroPages.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
