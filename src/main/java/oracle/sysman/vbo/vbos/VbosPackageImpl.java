/*
 * Package variant of the PL/SQL object implementation, whose constructor passes 5 to the
 * superclass constructor.
 */
package oracle.sysman.vbo.vbos;

/**
 * VbosPackageImpl
 * 
 */
public class VbosPackageImpl
		extends VbosPLSqlObjectImpl
{
	// ================================================================
	// Class Constructors
	// ================================================================
	public VbosPackageImpl()
	{
		super(5);
	}

}
