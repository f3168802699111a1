package oracle.sysman.vdn;

/**
 * The target service of the management server: the targets it knows (databases, nodes, listeners, groups...), where they are, and what it knows of each.
 */
public interface Vdn extends oracle.sysman.vdn.VdnOperations, 
                            org.omg.CORBA.Object,
                            org.omg.CORBA.portable.IDLEntity
{
} // interface Vdn
