package oracle.sysman.vbo.vboe.repmgr;

/**
 * A repository found in a database: the user owning it, the version of its system product (null
 * when it has none), whether it is standalone (it holds no system product) and which of its
 * products the control files know.
 */
public class RepositoryVersion
{
  /**
   * Every product of the repository is one of the control files'.
   */
  public static final int APPLICABLE_ALL = 1;

  /**
   * The repository holds products the control files don't know: it can be dropped only with its
   * user.
   */
  public static final int APPLICABLE_SOME = 3;

  public RepositoryVersion(String name, String version, boolean standalone, int applicable)
  {
    m_name = name;
    m_version = version;
    m_standalone = standalone;
    m_applicable = applicable;
  }

  /**
   * The user owning the repository.
   */
  public String getName()
  {
    return m_name;
  }

  public String getVersion()
  {
    return m_version;
  }

  public boolean isStandalone()
  {
    return m_standalone;
  }

  /**
   * APPLICABLE_ALL or APPLICABLE_SOME.
   */
  public int getApplicable()
  {
    return m_applicable;
  }

  private String m_name;
  private String m_version;
  private boolean m_standalone;
  private int m_applicable;
}
