package oracle.sysman.vdo;

/**
 * A helper class that defines several parameters which can be used to create Jobs.
 */
public class BridgeJobParameters
{
	/** The name of the target. */
	private String m_targetName = null;

	/** Any parameters needed on the Target (host, etc.) */
	private String m_parameters = null;

	/**
	 * Both fields stay null until the setters run.
	 */
	public BridgeJobParameters()
	{
	}

	public BridgeJobParameters(String targetName, String parameters)
	{
		m_targetName = targetName;
		m_parameters = parameters;
	}

	public void setTargetName(String targetName)
	{
		m_targetName = targetName;
	}

	/**
	 * The getters are protected, so only this package and subclasses read the values back.
	 */
	protected String getTargetName()
	{
		return (m_targetName);
	}

	public void setParameters(String parameters)
	{
		m_parameters = parameters;
	}

	protected String getParameters()
	{
		return (m_parameters);
	}
}
