/*
 * Builds the text of email-style notifications and their subject lines. format routes
 * notificationType 2 to eventFormat and 1 to jobFormat, and sends any other type to a fixed
 * US-English message. Attribute values come from scanning the notification's name/value pairs for
 * fixed names, and subtype or severity codes become localized words through the "Vd" message
 * bundle. The pager formatter in this package reuses printNotification, extractSubject,
 * getNLSTargetType and getTestResultsFromNVP. getNLSTargetType translates target types only after
 * setAppRegistry has stored a registry in the shared static field; until then it returns the raw
 * type.
 */
package oracle.sysman.vdm;

import java.util.Locale;

import oracle.bali.share.sort.Sort;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vde.VdeEventTestResult;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdrRegistry.VdrAppRegistryImpl;
import oracle.sysman.vdrRegistry.VdrInternalException;
import oracle.sysman.vdrRegistry.VdrNoSuchTypeException;
import oracle.sysman.vni.VniEventTestComparator;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdmEmailMsgFmt

{
	/**
	 * Bundle created without an explicit locale; it is used only for the fallback subject in
	 * extractSubject.
	 */
	private static MessageBundle m_msg = new MessageBundle("Vd");
	/**
	 * Static and shared by every caller; it stays null until setAppRegistry runs, and
	 * getNLSTargetType checks for that.
	 */
	private static VdrAppRegistryImpl	appRegistry=null;

	/**
	 * vdiNotification must not be null; the fallback branch ignores the locale.
	 */
	public static String format(Locale locale, VdiNotification vdiNotification)
	{
	        if (vdiNotification.notificationType==2)
	         return eventFormat(locale,vdiNotification);
	        else
	         if (vdiNotification.notificationType==1)
	          return jobFormat(locale,vdiNotification);
	         else
	          return testFormat(vdiNotification);
	}

	/**
	 * The subject always uses the US locale, whatever the recipient's locale. Example: type 1 with
	 * subtype 9 passes owner, name, the text of message 4254 and the host to template 4264; an
	 * unlisted subtype leaves stype empty.
	 */
	public static String extractSubject(
							VdiNotification vdiNotification,String host )
	{
		String subject="";
                String name =  "";
                String owner =  "";
                MessageBundle mb = new MessageBundle("Vd",Locale.US );
                // A non-empty host is trimmed and given one trailing space; null or empty becomes
                // "", and the final trim removes any space left at the end of the subject.
                if ( host != null && host.length() != 0 )
                   host = host.trim() + " ";
                else
                   host = "";
                VdiNameValuePair attrs[] = vdiNotification.attrs;
		// The last pair with a given name wins, and a missing "name" or "owner" pair leaves that
		// value as "".
		for (int i=0; i<attrs.length; i++)
		    {
                    if ( attrs[i].name.equals("name") )
                       name = attrs[i].value;
                    if ( attrs[i]. name.equals("owner") )
                       owner = attrs[i].value;
                    }
		String stype="";

                if ( vdiNotification.notificationType == 2 )
                {
                   // This test stands outside the else-if chain, but 303 matches none of 25, 20 or
                   // 15, so its text is kept.
                   if ( vdiNotification.subtype == 303 )
                      stype =  mb.getMessage("4271",false);
                   if ( vdiNotification.subtype == 25 )
                      stype =  mb.getMessage("4255",false);
                   else if ( vdiNotification.subtype == 20 )
                      stype =  mb.getMessage("4256",false);
                   else if ( vdiNotification.subtype == 15 )
                      stype =  mb.getMessage("4257",false);
                   subject = mb.getMessage("4265",false,new String[]{owner,name,stype,host});
                   }
                else if ( vdiNotification.notificationType == 1 )
                {
                   if ( vdiNotification.subtype == 4 )
                      stype =  mb.getMessage("4252",false);
                   else if ( vdiNotification.subtype == 11 )
                      stype =  mb.getMessage("4253",false);
                   else if ( vdiNotification.subtype == 9 )
                      stype =  mb.getMessage("4254",false);
                   else if ( vdiNotification.subtype == 14 )
                      stype =  mb.getMessage("4258",false);
                   subject = mb.getMessage("4264",false,new String[]{owner,name,stype,host});
                   }
                else
                   subject= m_msg.getMessage("4250", false);
		subject = subject.trim();
		return subject;
	}

	/**
	 * Writes every field and attribute to the trace output; both formatters call it before
	 * building text.
	 */
	static void printNotification(VdiNotification vdiNotification	)
	{
		VxxtTRACE.out("\tnotificationId: "+vdiNotification.notificationId);
		VxxtTRACE.out("\tnotificationType: "+vdiNotification.notificationType);
		VxxtTRACE.out("\tsubtype: "+vdiNotification.subtype);
		VxxtTRACE.out("\tnodeName: "+vdiNotification.nodeName);
		VxxtTRACE.out("\tserviceName: "+vdiNotification.serviceName);
		VxxtTRACE.out("\tserviceType: "+vdiNotification.serviceType);
		java.util.Date tempDate=new java.util.Date();
		// timeZone is added to timeStamp as a millisecond offset, and the result is shown on a
		// 12-hour clock.
		tempDate.setTime(vdiNotification.timeStamp+vdiNotification.timeZone);
		java.text.SimpleDateFormat dF = new java.text.SimpleDateFormat("yyyy.MM.dd, hh:mm:ss a");
		String sTS=dF.format(tempDate);

		VxxtTRACE.out("\ttimeStamp: "+sTS);
		VxxtTRACE.out("\ttimeZone: "+vdiNotification.timeZone);
		VxxtTRACE.out("\tverbose: "+vdiNotification.verbose);
		VxxtTRACE.out("\tNameValuePairs (attrs): ");
		VdiNameValuePair[] attrs=vdiNotification.attrs;
		for (int i=0; i<attrs.length; i++)
		{
			VxxtTRACE.out("\t\tName: "+attrs[i].name);
			VxxtTRACE.out("\t\tName: "+attrs[i].value);
		}


	}


    /**
     * Asks the registry for the class name of this type's NLS driver, creates an instance by
     * reflection, sets the locale and returns the driver's label. A null registry, or any of the
     * caught lookup and reflection exceptions, yields the type string unchanged.
     */
    static String getNLSTargetType(Locale locale, String targetType)
    {
		String nlsTargetType = targetType;
        try{
            if(appRegistry != null){
                String className = appRegistry.getNLSDriver(targetType);
                // Needs an accessible no-argument constructor; a new driver is created on every
                // call.
                TargetNLSDriver driver = (TargetNLSDriver)Class.forName(className).newInstance();
                driver.setLocale(locale);
                nlsTargetType = driver.getLabel(targetType);
            }
        }
        catch( ClassNotFoundException
             | InstantiationException
             | IllegalAccessException
             | VdrNoSuchTypeException
             | VdbLostConnectionException
             | VdrInternalException    e )
        {
            nlsTargetType = targetType;
        }
        return nlsTargetType;

    }


	/**
	 * The notification's timestamp plus its timeZone offset is formatted in the locale's MEDIUM
	 * date and time style. Template 4266 receives serviceName, nodeName, the subtype word and that
	 * time, in that order.
	 */
	private static String jobFormat(Locale locale, VdiNotification vdiNotification)
	{
		VxxtTRACE.out("in email format");
		printNotification(vdiNotification);
		MessageBundle mb = new MessageBundle("Vd",locale);
		String jobName=null, owner=null, outputPath=null;

		VdiNameValuePair[] attrs=vdiNotification.attrs;
		for (int i=0; i<attrs.length; i++)
		{
			if ( attrs[i].name.equals("name") )
				jobName=attrs[i].value;
			if ( attrs[i]. name.equals("owner") )
				owner=attrs[i].value;
			if ( attrs[i].name.equals("output") )
				outputPath=attrs[i].value;
		}
		java.text.DateFormat dF = java.text.DateFormat.getDateTimeInstance(
							java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM, locale);
		java.util.Date tempDate=new java.util.Date(vdiNotification.timeStamp+vdiNotification.timeZone);
		String sTS=dF.format(tempDate);

		String stype="";
                // Subtypes 4, 11, 9 and 14 each select one message, the same mapping as the job
                // branch of extractSubject; any other value leaves stype empty.
                if ( vdiNotification.subtype == 4 )
                   stype =  mb.getMessage("4252",false);
                else if ( vdiNotification.subtype == 11 )
                   stype =  mb.getMessage("4253",false);
                else if ( vdiNotification.subtype == 9 )
                   stype =  mb.getMessage("4254",false);
                else if ( vdiNotification.subtype == 14 )
                   stype =  mb.getMessage("4258",false);

		 return mb.getMessage("4266",false,new Object[]{vdiNotification.serviceName, vdiNotification.nodeName, stype, sTS});
	}

	/**
	 * Parses the first "nls_output" value with VdeEventTestResult.fromString and has three
	 * outcomes: the parsed array; null if parsing throws, after the stack trace is printed; or an
	 * empty array when the pair is absent or empty, after every pair is traced at level 2. Callers
	 * must handle null: eventFormat here replaces it with an empty array, and the pager's
	 * eventFormat returns an error string.
	 */
	static VniEventTestResult[] getTestResultsFromNVP( VdiNameValuePair[] vdiNVPS ) {
		String resultStr=null;
		VniEventTestResult results[] = null;

		for (int i=0; i<vdiNVPS.length; i++)
		{
			if ( vdiNVPS[i].name.equals("nls_output") )
			{
				resultStr=vdiNVPS[i].value;
				// Stops at the first match, unlike the attribute loops elsewhere, which keep the
				// last.
				break;
			}
		}

		if ( resultStr!=null && resultStr.length()!=0 )
		{
			try
			{
				results=VdeEventTestResult.fromString(resultStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			VxxtTRACE.out("Potential exception overted - unable to locate nls_output n/v pair in: ",2);
			for (int i=0; i<vdiNVPS.length; i++)
				VxxtTRACE.out("\t["+i+"] name: "+vdiNVPS[i].name+", value: "+vdiNVPS[i].value,2);
			results=new VniEventTestResult[0];
		}
		return results;
	}

	/**
	 * Output starts with template 4267 filled with serviceName and nodeName. For subtype 101 the
	 * raw nls_output value follows; if that pair is absent, StringBuffer appends the text "null".
	 * Otherwise, each sorted test result that has an occurDate adds one 4268 entry.
	 */
	private static String eventFormat(Locale locale, VdiNotification vdiNotification)
	{
		VxxtTRACE.out("in email format");
		printNotification(vdiNotification);

		MessageBundle mb = new MessageBundle("Vd",locale);
		StringBuffer messageBuf=new StringBuffer();
		String jobName=null, owner=null, nlsOut=null,severityStr=null;
		String resultStr=null;
		int msgListIndex = 0, severity = 0;
		VniEventTestResult results[] = null;
		VdiNameValuePair[] attrs=vdiNotification.attrs;
		// Subtype 101 needs no parsing, because that branch appends nlsOut directly.
		if (vdiNotification.subtype!=101)
			results = getTestResultsFromNVP(attrs);

		for (int i=0;i<attrs.length;i++)
		{
			if (attrs[i].name.equals("name"))
				jobName=attrs[i].value;
			if (attrs[i].name.equals("owner"))
				owner=attrs[i].value;
			if (attrs[i].name.equals("nls_output"))
				nlsOut=attrs[i].value;
		}
		java.text.DateFormat dF = java.text.DateFormat.getDateTimeInstance(
						    java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM, locale);
		java.util.TimeZone tz= java.util.TimeZone.getDefault();

		messageBuf.append( mb.getMessage("4267",false,new Object[]{vdiNotification.serviceName, vdiNotification.nodeName  }) );
		if (vdiNotification.subtype==101)
		{
			messageBuf.append(nlsOut);
			return messageBuf.toString();
		}

		String testOutput = null;
		// After a failed parse, the empty array makes the sort and the loop do nothing, so only
		// the header is returned.
		if (results == null)
			results = new VniEventTestResult[0];
		Sort.qSort(results,results.length,new VniEventTestComparator());
	    	// Walks the sorted array backwards, so entries appear in reverse comparator order;
	    	// with three results the indices go 2, 1, 0.
	    	for ( int iTemp = results.length-1;iTemp >= 0;iTemp-- )
	    	{
			severity=results[iTemp].severity;
			severityStr = "";
               	// Uses the same code-to-message mapping as the event branch of extractSubject; any
               	// other severity leaves the word empty.
               	if ( severity == 303 )
                  	severityStr =  mb.getMessage("4271",false);
               	if ( severity == 25 )
                  	severityStr =  mb.getMessage("4255",false);
               	else if ( severity == 20 )
                  	severityStr =  mb.getMessage("4256",false);
               	else if ( severity == 15 )
                  	severityStr =  mb.getMessage("4257",false);

			// Results without an occurDate add nothing to the message.
			if (results[iTemp].occurDate != null)
	        	{
				// The result's own timeZone offset, in milliseconds, is added before formatting in
				// the locale's MEDIUM style.
				java.util.Date tempDate = new java.util.Date(results[iTemp].occurDate.getTime()+results[iTemp].timeZone);
				String occurTime=dF.format(tempDate);
				
				// Only the first test output is used, and a null becomes "". The arguments are, in
				// order: output, severity word, time and test name.
				messageBuf.append( mb.getMessage("4268",false,new Object[]{(results[iTemp].testOutputs[0]==null)?"":results[iTemp].testOutputs[0], severityStr, occurTime, results[iTemp].nlsTestName}) );
			}
		}
		return messageBuf.toString();

	}

	/**
	 * Ignores the notification and the caller's locale; the result is always US message 4250.
	 */
	private static String testFormat(VdiNotification vdiNotification)
	{
		MessageBundle mb = new MessageBundle("Vd",Locale.US);
                return(mb.getMessage("4250", false));
	}

	/**
	 * Replaces the registry for all callers, because the field is static.
	 */
	static void setAppRegistry(VdrAppRegistryImpl appreg)
	{
		appRegistry = appreg;
	}

}
