package oracle.sysman.vbo.vboi;

public interface VboiInitParamCurConfigOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  void applyXDBParams () throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
} // interface VboiInitParamCurConfigOperations
