package oracle.sysman.vbo.verWkspc;

public interface VboVerWkspcOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
} // interface VboVerWkspcOperations
