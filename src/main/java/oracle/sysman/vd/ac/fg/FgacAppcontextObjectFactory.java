package oracle.sysman.vd.ac.fg;

import org.omg.CORBA.portable.IDLEntity;

/**
 * FgacAppcontextObjectFactory defines an interface for a server object factory responsible for all of the Fine-Grained Access Control (FGAC) application context objects.
 *
 * @see FgacAppcontextObjectFactoryOperations
 * @see FgacAppcontextObjectFactoryImpl
 */

public interface FgacAppcontextObjectFactory extends FgacAppcontextObjectFactoryOperations, FgacObjectFactory, IDLEntity
{
}
