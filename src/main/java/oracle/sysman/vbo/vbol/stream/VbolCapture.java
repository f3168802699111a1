/*
 * Declares the remote capture-process object type: the operations come from VbolCaptureOperations,
 * and the integer constants are powers of two, so init sections combine as bit flags, e.g.
 * GENERAL_INIT | RULES_INIT = 17.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolCapture
	extends VbolCaptureOperations,
			VboDBObject,
			IDLEntity
{
    public static final int GENERAL_INIT    = 1;
    public static final int OBJECTS_INIT    = 2;
    public static final int CONFIG_INIT            = 4;
    public static final int STATISTICS_INIT    = 8;
    public static final int RULES_INIT            = 16;
}
