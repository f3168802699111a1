/*
 * Holds a load job's option values in package-visible fields, which the constructor and
 * deserialisation both reset to fixed defaults. A pinned serialVersionUID and a readObject hook
 * control how stored instances are read back. clone defers to the superclass, and print writes
 * most field values to the trace output.
 */
package oracle.sysman.vbo.vbon;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonLoadAttributes extends VboDBJobObjectAttributes
									implements Cloneable
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	static final long serialVersionUID = -4530944424767759451L;
        
    /**
     * Fields have package access, so classes in this package read and write them directly without
     * accessors.
     */
    String badFile ;
    long bindSize ;
    String controlFile ;
    String dataFile ;
    boolean direct ;
    String discardFile ;
    long discardMax ;
    long maxErrorsSize ;
    String file ;
    long maxLoadRecords ;
    String log ;
    String parfile ;
    boolean parallel ;
    long readSize ;
    long rows ;
    long skip ;
    boolean skipUnusableIndexes ;
    boolean skipIndexMaintenance ;
    String userid ;
    String userName ;
    String loadType ;
    String loadTCL ;
    String parameterCmdFile ;
    String version ; 
    boolean v813orHigher ;
    boolean privilegedUser ;
    boolean enterpriseEdition;
    boolean SMPIgnore;

    String other;

/**
 * Create an entity ready for use
 */
	public VbonLoadAttributes()
	{
		super();
        // Runs after super() so every new instance starts from the defaults below. String fields
        // begin as empty strings rather than null.
        setDefault();
	}
    
    private void setDefault(){
        badFile = "";
        // bindSize and readSize default to 65535, rows to 64 and maxErrorsSize to 50. discardMax,
        // maxLoadRecords and skip start at 0.
        bindSize = 65535;
        // The only non-empty string defaults are controlFile, log and loadType; every other string
        // starts empty.
        controlFile = "LOAD.CTL";
        dataFile = "";
        direct = false;
        discardFile = ""; 
        discardMax = 0;
        maxErrorsSize = 50; 
        file = ""; 
        maxLoadRecords = 0;
        log = "LOAD.LOG";
        parallel = false;
        parfile = "";
        readSize = 65535;
        rows = 64;
        skip = 0;
        skipUnusableIndexes = false;
        skipIndexMaintenance = false;
        userid = "";
        userName = "";
        loadType = "CONVENTIONAL";
        loadTCL = "";
        parameterCmdFile = "";
        version = "";
        v813orHigher = false;
        privilegedUser = false;
        enterpriseEdition = false;
        SMPIgnore=false;
        other = "";
    }    
	
	// defaults first, so fields missing from older serialized forms keep them
	private void readObject(ObjectInputStream in) 
						throws ClassNotFoundException, IOException
	{
        setDefault();         
		in.defaultReadObject();
	}

	public Object clone()
	{
		// super.clone() here throws no checked exception, which is why no try block or throws
		// clause is needed.
		return super.clone();
	}

    public void print()
    {
	    // Writes one trace line per field, but version, v813orHigher, enterpriseEdition and other
	    // are not printed.
	    VxxtTRACE.out("badFile: " + badFile);
	    VxxtTRACE.out("bindSize: " + bindSize);
	    VxxtTRACE.out("controlFile: " + controlFile);
	    VxxtTRACE.out("dataFile: " + dataFile);
	    VxxtTRACE.out("direct: " + direct);
	    VxxtTRACE.out("discardFile: " + discardFile);
	    VxxtTRACE.out("discardMax: " + discardMax);
	    VxxtTRACE.out("maxErrorSize: " + maxErrorsSize);
	    VxxtTRACE.out("file: " + file);
	    VxxtTRACE.out("maxLoadRecords: " + maxLoadRecords);
	    VxxtTRACE.out("log: " + log);
	    VxxtTRACE.out("parallel: " + parallel);
	    VxxtTRACE.out("parfile: " + parfile);
	    VxxtTRACE.out("readSize: " + readSize);
	    VxxtTRACE.out("rows: " + rows);
	    VxxtTRACE.out("skip: " + skip);
	    VxxtTRACE.out("skipUnusableIndexes: " + skipUnusableIndexes);
	    VxxtTRACE.out("skipIndexMaintenance: " + skipIndexMaintenance);
	    VxxtTRACE.out("userid: " + userid);
	    VxxtTRACE.out("userName: " +userName);
	    VxxtTRACE.out("loadType: " + loadType);
	    VxxtTRACE.out("loadTCL: " + loadTCL);
	    VxxtTRACE.out("parameterCmdFile: " + parameterCmdFile);
        VxxtTRACE.out("privilegedUser: " + privilegedUser );
        VxxtTRACE.out("SMPIgnore: " + SMPIgnore);
    }

}
