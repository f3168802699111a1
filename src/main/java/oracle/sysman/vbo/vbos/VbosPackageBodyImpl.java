/*
 * Package-body variant of the PL/SQL object implementation, whose constructor passes 6 to the
 * superclass constructor.
 */
package oracle.sysman.vbo.vbos;

/**
 * VbosPackageBodyImpl
 * 
 */
public class VbosPackageBodyImpl
		extends VbosPLSqlObjectImpl
{
	// ================================================================
	// Class Constructors
	// ================================================================
	public VbosPackageBodyImpl()
	{
		super(6);
	}

}
