/*
 * Builds short pager texts for notifications: format sends type 2 to eventFormat, type 1 to
 * jobFormat, and returns a fixed English string for any other type. Both builders trace the
 * notification through VdmEmailMsgFmt.printNotification and reuse its subject, target-type and
 * result-parsing helpers, so localized target types depend on the registry set in that class.
 * Dates use the locale's SHORT style, which keeps the text compact.
 */
package oracle.sysman.vdm;

import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.bali.share.sort.Sort;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vni.VniEventTestComparator;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdmPagerMsgFmt
{
	public static String format(Locale locale, VdiNotification vdiNotification)
	{
	        if (vdiNotification.notificationType==2)
	         return eventFormat(locale,vdiNotification);
	         else if (vdiNotification.notificationType==1)
	         return( jobFormat(locale,vdiNotification));
	         else
	           return(new String("Unknown paging message"));
	}

	/**
	 * The text is the US subject from extractSubject, then " <target type>:<serviceName>", then
	 * either the nls_output value for subtype 101 or one " name:severity:time" item per dated test
	 * result. Example: a result named X with severity 25 adds " X:<text of 4255>:<short date and
	 * time>".
	 */
	static String eventFormat(Locale locale, VdiNotification vdiNotification)
	{
		VxxtTRACE.out("in pager format");
		VdmEmailMsgFmt.printNotification(vdiNotification);

		MessageBundle mb = new MessageBundle("Vd",locale);
		StringBuffer messageBuf=new StringBuffer();
		String jobName=null, owner=null, nlsOut=null,severityStr=null;
		int msgListIndex = 0, severity = 0;

		VdiNameValuePair[] attrs=vdiNotification.attrs;

		for (int i=0;i<attrs.length;i++)
		{
			if (attrs[i].name.equals("nls_output"))
				nlsOut=attrs[i].value;
		}

		// An empty host means no host text is placed in the subject.
		messageBuf.append(VdmEmailMsgFmt.extractSubject(vdiNotification,""));
		messageBuf.append(" "+ VdmEmailMsgFmt.getNLSTargetType(locale,vdiNotification.serviceType) +":"+vdiNotification.serviceName);
		if (vdiNotification.subtype==101)
		{
			messageBuf.append(" "+nlsOut);
			return messageBuf.toString();
		}
		java.text.DateFormat dF = SimpleDateFormat.getDateTimeInstance(
						    SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, locale);
		java.util.Date tempDate=null;

        // Parsing happens only after the subtype-101 return. A null result from a failed parse
        // replaces the whole message, including the subject built so far, with an error string; a
        // missing nls_output gives an empty array and leaves only the header.
        VniEventTestResult results[] = VdmEmailMsgFmt.getTestResultsFromNVP(attrs);
		if ( results == null )
		{
			VxxtTRACE.out("Test results not returned from Vde");
			return ( "Internal error, test results not available" );
		}
		Sort.qSort(results,results.length,new VniEventTestComparator());
	    	// Reverse comparator order, as in the email formatter.
	    	for ( int iTemp = results.length-1;iTemp >= 0;iTemp-- )
	    	{
			if ( results[iTemp].occurDate != null )
	        	{
				tempDate = new java.util.Date(results[iTemp].occurDate.getTime()+results[iTemp].timeZone);
				String occurTime=dF.format(tempDate);
				severity=results[iTemp].severity;
				severityStr = "";

               			// Uses the same severity-to-message mapping as the email formatter; other
               			// values give an empty word.
               			if ( severity == 303 )
			                severityStr =  mb.getMessage("4271",false);
               			if ( severity == 25 )
			                severityStr =  mb.getMessage("4255",false);
               		else if ( severity == 20 )
			                severityStr =  mb.getMessage("4256",false);
               		else if ( severity == 15 )
			                severityStr =  mb.getMessage("4257",false);

				messageBuf.append(" "+results[iTemp].nlsTestName+":"+severityStr+":"+occurTime);
			}
		}
		return messageBuf.toString();
	}

	/**
	 * Template 4284 receives owner and jobName from the attributes (null when absent), the subtype
	 * word, the SHORT-style timestamp with its offset, the translated target type and serviceName.
	 */
	static String jobFormat(Locale locale, VdiNotification vdiNotification)
	{
		VxxtTRACE.out("in pager format");
		VdmEmailMsgFmt.printNotification(vdiNotification);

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
		java.text.DateFormat dF = SimpleDateFormat.getDateTimeInstance(
							SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, locale);
		java.util.Date tempDate=new java.util.Date(vdiNotification.timeStamp+vdiNotification.timeZone);
		String sTS=dF.format(tempDate);

		String stype="";
                if ( vdiNotification.subtype == 4 )
                   stype =  mb.getMessage("4252",false);
                else if ( vdiNotification.subtype == 11 )
                   stype =  mb.getMessage("4253",false);
                else if ( vdiNotification.subtype == 9 )
                   stype =  mb.getMessage("4254",false);
                else if ( vdiNotification.subtype == 14 )
                   stype =  mb.getMessage("4258",false);
		return mb.getMessage("4284",false,new Object[]{owner, jobName, stype, sTS, VdmEmailMsgFmt.getNLSTargetType(locale, vdiNotification.serviceType),vdiNotification.serviceName });
	}
}
