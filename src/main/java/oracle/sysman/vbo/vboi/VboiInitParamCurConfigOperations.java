package oracle.sysman.vbo.vboi;

public interface VboiInitParamCurConfigOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
} // interface VboiInitParamCurConfigOperations
