package oracle.sysman.vbo.vboi;

public interface VboiInitParamCurConfigOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  void applyXDBParams () throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  /** The instance's initialization parameters, with their values in this configuration. */
  oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getParameters ();
  /** The XML DB parameters of the instance (its dispatchers and the XDB configuration's). */
  oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getXDBParameters ();
  /** Sets the value of an initialization parameter of the configuration; applying sets it. */
  void setParameterValue (String name, String value);
  /** Sets the value of an XML DB parameter; applyXDBParams sets it on the instance. */
  void setXDBParameter (String name, String value);
  /** The names of the configurations stored for the instance (in the repository). */
  String[] getStoredConfigNames ();
  /** Keeps the configuration the instance runs with as its default stored configuration. */
  void saveDefaultConfig (boolean useRepository);
} // interface VboiInitParamCurConfigOperations
