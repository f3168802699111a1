package oracle.sysman.emSDK.common.tasks;

/**
 * TaskInputFile - a file a task hands its script with, such as the SQL it runs; it travels
 * written with its task (RunTCL writes its files).
 */
public class TaskInputFile implements java.io.Serializable
{
  static final long serialVersionUID = 1L;

  private byte[] m_contents;

  /**
   * A file whose contents are set later.
   */
  public TaskInputFile()
  {
    this(new byte[0]);
  }

  public TaskInputFile(byte[] contents)
  {
    m_contents = contents;
  }

  public byte[] getFileContents()
  {
    return m_contents;
  }

  public void setFileContents(byte[] contents)
  {
    m_contents = contents;
  }
}
