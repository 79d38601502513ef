package Loading;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * application configuration class.
 */
public class Configuration {
	/**
	 * record store name
	 */
	static String rsName = "loveSMS_11";

	/**
	 * private empty constructor.
	 */
	private Configuration() {

	}

	/**
	 * record store interface
	 */
	private static RecordStore rs;

	/**
	 * get key from configuration record store.
	 * 
	 * @param param
	 *            parameter to find.
	 * @return value of parameter in string.
	 */
	public static String Get(String param) {
		// Records hold "#param#value". Returns the text after the marker in the last matching
		// record, "" when none matches, and null if the store fails.
		String tmpParam = null;
		String tmpVal = null;
		byte[] dataRecord = null;
		String valueRecord = "";
		try {
			rs = RecordStore.openRecordStore(rsName, true);
			// Assumes record ids run from 1 to getNumRecords with no gaps.
			for (int i = 1; i <= rs.getNumRecords(); i++) {
				tmpParam = "#" + param + "#";
				dataRecord = rs.getRecord(i);

				tmpVal = new String(dataRecord);

				if (tmpVal.indexOf(tmpParam) > -1) {

					valueRecord = tmpVal.substring(tmpVal.indexOf(tmpParam)
							+ tmpParam.length());
				}
			}
			rs.closeRecordStore();
			return valueRecord;
		} catch (RecordStoreException ex) {
			return null;
		}
	}

	/**
	 * Set a value to parameter in configuration record store.
	 * 
	 * @param param
	 *            parameter to set.
	 * @param val
	 *            value of a parameter.
	 * @return msg if any.
	 */
	public static String Set(String param, String val) {
		String tmpParam = null;
		String tmpVal = null;
		byte[] dataRecord = null;
		String valueRecord = "";
		try {
			rs = RecordStore.openRecordStore(rsName, true);
			for (int i = 1; i <= rs.getNumRecords(); i++) {
				tmpParam = "#" + param + "#";
				dataRecord = rs.getRecord(i);

				tmpVal = new String(dataRecord);

				if (tmpVal.indexOf(tmpParam) > -1) {
					valueRecord = "#" + param + "#" + val;
					rs.setRecord(i, valueRecord.getBytes(), 0,
							valueRecord.getBytes().length);
				}
			}
			rs.closeRecordStore();
			// Reference comparison: valueRecord is still the literal only when no record matched,
			// which sends the pair to Add.
			if (valueRecord == "") {
				Add(param, val);
			}
			return "";
		} catch (RecordStoreException ex) {
			return ex.getMessage();
		}
	}

	/**
	 * Add a value to parameter in configuration record store.
	 * 
	 * @param param
	 *            parameter to set.
	 * @param val
	 *            value of a parameter.
	 * @return msg if any.
	 */

	public static String Add(String param, String val) {
		try {
			// Opens its own handle, since Set closes the store before calling here.
			rs = RecordStore.openRecordStore(rsName, true);
			val = "#" + param + "#" + val;
			rs.addRecord(val.getBytes(), 0, val.getBytes().length);
			rs.closeRecordStore();
			return "";
		} catch (RecordStoreException ex) {
			return ex.getMessage();
		}
	}
}
