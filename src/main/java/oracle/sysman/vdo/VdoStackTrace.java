/*
 * Command-line tool that asks a running dump server to produce a stack trace. The constructor
 * parses name=value arguments, requires a non-blank domain, and checks it with
 * VdoDump.getDomainProperties before processRequest can run. main prints a syntax error together
 * with the usage text, but prints a parameter error alone. processRequest binds by name to
 * "VdoDumpServer" on the local host through a VxxoEMORB client, invokes stackTrace remotely, and
 * then unbinds.
 */
package oracle.sysman.vdo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

public class VdoStackTrace {

    static final String DOMAIN="domain";

    String m_strDomain=null;

    VdoStackTrace(String args[]) throws SyntaxException, InvalidParameterException{
	String strParamName="";
	int i=0;
	while (i<args.length){
	    // Delimiters come back as tokens, so "dom=prod" yields "dom", then "=", then the rest. A
	    // missing "=" or value raises NoSuchElementException, which is reported as a syntax error.
	    StringTokenizer t = new StringTokenizer(args[i], "=", true);
	    try {
		strParamName=t.nextToken();
		// skip the "=" delimiter
		t.nextToken();
		strParamName=strParamName.toLowerCase();
		// After lowercasing, any prefix of "domain" is accepted, e.g. "D=x" or "Domain=x". A
		// repeated domain argument overwrites the earlier value.
		if (DOMAIN.startsWith(strParamName)){
		    // Switching to an empty delimiter set returns the whole remainder as one token, so
		    // "domain=a=b" gives "a=b".
		    m_strDomain=t.nextToken("");
		}else
		    throw new SyntaxException("Invalid parameter name: " + strParamName);
		i++;
	    }catch (NoSuchElementException e) {
		throw new SyntaxException("Invalid argument: " + args[i]);
	    } catch (NumberFormatException ne) {
		throw new SyntaxException("Invalid parameter value. Numeric value expected by \""+ strParamName + "\" parameter.");
	    }
	}
	if ( (m_strDomain==null) ||
	     (m_strDomain.trim().length()==0))
	    throw new SyntaxException("No domain specified!");

	// Registry and missing-domain failures become InvalidParameterException, so main prints them
	// without the usage text.
	try{
	    VdoDump.getDomainProperties(m_strDomain);
	}catch (RegistryException e){
	    throw new InvalidParameterException(e.getMessage());
	}catch (NoDomainException e){
	    throw new InvalidParameterException(e.getMessage());
	}
    }

    public static void displaySyntax(){
	System.out.println("Syntax: \n\tVdoStackTrace domain=<domain-name>");
    }

    public void processRequest(){
	VdoDumpServer dumpServer = null;
	VxxoName name = null;

	VxxoEMORB client = null;
	try {
	    // The ORB domain comes from the OEM.DOMAIN.NAME system property, defaulting to "OEM"; it
	    // does not come from the parsed m_strDomain.
	    String domainName = System.getProperty("OEM.DOMAIN.NAME", "OEM");
	    client = new VxxoEMORB(true,domainName);
	    //get host name from the system
	    String hostName = (InetAddress.getLocalHost()).getHostName();
	    
	    //the name of the dumpServer must be known to both server
	    //and client ("VdoDumpServer")
	    name = new VxxoName("VdoDumpServer", hostName);
	    dumpServer = VdoDumpServerHelper.narrow(client.bind(name));
	} catch (VxxoNameNotFoundException e) {
	    System.out.println("Unable to locate dump server.");
	    // A missing server ends the JVM with status 0. Other lookup failures only print a message
	    // and fall through to the null check below.
	    System.exit(0);
	} catch (UnknownHostException e) {
	    System.out.println(e.getMessage());
	} catch (VxxoNameServiceException e) {
	    System.out.println(e.getMessage());
	} catch (VxxoNullParameterException e) {
	    System.out.println(e.getMessage());
	}
	if (dumpServer == null) {
	    return;
	}

	System.out.println("Calling stackTrace in VdoDumpServer " +
			   dumpServer);
	dumpServer.stackTrace();

	System.out.println("stackTrace called in VdoDumpServer " +
			   dumpServer);

	//unbind dump server, in order to free the resource
	try {
	    // An unbind of a name that is no longer registered is ignored.
	    if (client != null) {
		client.unbind(name);
	    }
	} catch (VxxoNameNotFoundException e) {
	}
    }

    public static void main(String args[]){
	try{
	    (new VdoStackTrace(args)).processRequest();
	}catch(SyntaxException se){
	    System.out.println(se.getMessage());
	    displaySyntax();
	}catch(InvalidParameterException ie){
	    System.out.println(ie.getMessage());
	}
    }
}
