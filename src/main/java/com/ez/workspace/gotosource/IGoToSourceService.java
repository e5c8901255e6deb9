package com.ez.workspace.gotosource;

import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Contract for opening the source of analysed artifacts. The result of openSource arrives through
 * ReceiveContentCallback, not through a return value.
 */
public interface IGoToSourceService {

	/**
	 * Property names shared by implementations. Changing a literal changes the key every
	 * implementation reads.
	 */
	String PATH_KEY = "path";

	String IP_KEY = "ip";

	String ENV_KEY = "environment";

	String SYSTEM_KEY = "system";

	String SSYSTEM_KEY = "subsystem";

	String TYPE_KEY = "type";

	String STAGE_KEY = "stage";

	String ELEMENT_KEY = "element";

	String ELEMENT_VERSION = "elm_version";

	String ELEMENT_LEVEL = "elm_level";

	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2016.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";
	/**
	 * Checks if "open from source" is enabled for the given map of properties
	 *
	 * @param elementMap The properties of the artifacts
	 * @return <b>true</b> if "open from source" is enabled otherwise <b>false</b>
	 */
	public boolean isEnableGoToSource(Map<String, Properties> elementMap);

	/**
	 * Executes the open from source action.
	 *
	 * @param goToSourceCallback The call back function that will be executed when the go to source completes
	 * @param monitor Progress Monitor
	 */
	public void openSource(ReceiveContentCallback goToSourceCallback, IProgressMonitor monitor);

	/**
	 * This method is used for referencing Delivered elements.
	 * @param elementPath - actual path of the element from where it is invoked.
	 * @return details of delivered elements
	 */
	public String getFileDetails(String elementPath);

	public String getQueryForVersion();
}
