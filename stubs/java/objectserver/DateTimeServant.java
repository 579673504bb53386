package objectserver;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DateTimeHolder;
import lotus.domino.corba.InternationalData;
import lotus.domino.corba._IDateTimeStub;

/**
 * Stands in for the object server's IDateTime: one date and time, kept in GMT as the client
 * sends it.
 */
public class DateTimeServant extends Servant {
    DateTime value;

    DateTimeServant(ObjectServer server, DateTime value) {
        super(server, _IDateTimeStub.class);
        this.value = value;
    }

    /** setDateTimeFromJava(inout date): the client's GMT fields are taken as they are, shown in the server's zone. */
    public void setDateTimeFromJava(long[] l, Object[] o) {
        long t = millis(((DateTimeHolder) o[0]).value);
        TimeZone tz = TimeZone.getDefault();
        set(fields(t, -tz.getRawOffset() / 3600000, tz.inDaylightTime(new java.util.Date(t)) ? 1 : 0), o[0]);
    }

    // ---------------- arithmetic, zones and text ----------------

    /** GMT milliseconds of a date with both its date and time. */
    static long millis(DateTime d) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.clear();
        c.set(d.year, d.month - 1, d.day, d.hour, d.minute, d.second);
        return c.getTimeInMillis() + d.hundredth * 10L;
    }

    /** The fields of the GMT milliseconds, shown in a zone (hours west of Greenwich) and daylight time. */
    static DateTime fields(long millis, int zone, int dst) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTimeInMillis(millis);
        return new DateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY),
                            c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND) / 10, zone, dst);
    }

    /** The local fields of a date: its zone's clock, or the fields as they are if a part is any. */
    static DateTime local(DateTime d) {
        if (d.year < 0 || d.hour < 0)
            return d;
        return fields(millis(d) + (d.dst - d.zone) * 3600000L, d.zone, d.dst);
    }

    /** A date from local fields in the zone, as GMT fields; any date or time stays as it is. */
    static DateTime fromLocal(DateTime d) {
        if (d.year < 0 || d.hour < 0)
            return d;
        return fields(millis(d) - (d.dst - d.zone) * 3600000L, d.zone, d.dst);
    }

    /** The server's zone in hours west of Greenwich, and its daylight time then. */
    static DateTime inServerZone(DateTime local) {
        TimeZone tz = TimeZone.getDefault();
        local.zone = -tz.getRawOffset() / 3600000;
        local.dst = local.year > 0 && local.hour >= 0 && tz.inDaylightTime(new java.util.Date(millis(local) - tz.getRawOffset())) ? 1 : 0;
        return fromLocal(local);
    }

    private static final String[][] ZONES = { { "0", "GMT", "BST" }, { "5", "EST", "EDT" }, { "6", "CST", "CDT" },
                                              { "7", "MST", "MDT" }, { "8", "PST", "PDT" }, { "-1", "CET", "CEDT" } };

    /**
     * Only the six zones of ZONES have names here, and any other zone reads as "GMT" and its
     * hours. Notes names many more zones.
     */
    static String zoneName(int zone, int dst) {
        for (String[] z : ZONES)
            if (Integer.parseInt(z[0]) == zone)
                return z[1 + dst];
        return "GMT" + (zone < 0 ? "+" : "-") + Math.abs(zone);
    }

    /** Text as the server's settings show it: 0 local date and time, 1 in GMT, 2 the date, 3 the time. */
    static String text(DateTime d, int format) {
        InternationalData i = ObjectServer.international();
        DateTime t = format == 1 ? d : local(d);
        // The date is always month, day, year here, whatever order the settings give. Notes
        // follows the international date order.
        String date = t.year < 0 ? "" : String.format("%02d%s%02d%s%04d", t.month, i.dateSep, t.day, i.dateSep, t.year);
        String time = t.hour < 0 ? "" : String.format("%02d%s%02d%s%02d %s", (t.hour + 11) % 12 + 1, i.timeSep, t.minute,
                                                       i.timeSep, t.second, t.hour < 12 ? i.AMString : i.PMString);
        if (format == 2 || format == 3)
            return format == 2 ? date : time;
        if (time.isEmpty() || date.isEmpty())
            return date + time;
        return date + " " + time + (format == 1 ? " GMT" : "");
    }

    /**
     * Text is read only as month/day/year here, unlike Notes, which reads it in the settings' date
     * order.
     */
    private static final Pattern TEXT = Pattern.compile(
        "\\s*(?:(\\d{1,2})/(\\d{1,2})/(\\d{2,4}))?\\s*(?:(\\d{1,2}):(\\d{2})(?::(\\d{2}))?\\s*(AM|PM)?)?\\s*([A-Z]+[+-]?\\d*)?\\s*",
        Pattern.CASE_INSENSITIVE);

    /** A date, a time or both as text shows them, in the zone it names or else the server's. */
    static DateTime parse(String text) throws NotesException {
        Matcher m = TEXT.matcher(text);
        if (text.trim().isEmpty() || !m.matches())
            throw new NotesException(4045, "Invalid date: " + text);
        DateTime d = new DateTime(-1, -1, -1, -1, -1, -1, 0, 0, 0);
        if (m.group(1) != null) {
            d.year = Integer.parseInt(m.group(3));
            d.year += d.year < 50 ? 2000 : d.year < 100 ? 1900 : 0;
            d.month = Integer.parseInt(m.group(1));
            d.day = Integer.parseInt(m.group(2));
        }
        if (m.group(4) != null) {
            d.hour = Integer.parseInt(m.group(4)) % (m.group(7) == null ? 24 : 12) + ("PM".equalsIgnoreCase(m.group(7)) ? 12 : 0);
            d.minute = Integer.parseInt(m.group(5));
            d.second = m.group(6) == null ? 0 : Integer.parseInt(m.group(6));
        }
        if (m.group(8) == null)
            return inServerZone(d);
        for (String[] z : ZONES)
            for (int dst = 0; dst < 2; dst++)
                if (z[1 + dst].equalsIgnoreCase(m.group(8))) {
                    d.zone = Integer.parseInt(z[0]);
                    d.dst = dst;
                    return fromLocal(d);
                }
        throw new NotesException(4045, "Invalid date: " + text);
    }

    private DateTime other(Object o) {
        return o instanceof DateTimeHolder ? ((DateTimeHolder) o).value : ((DateTimeServant) server.servant((org.omg.CORBA.Object) o)).value;
    }

    private void set(DateTime d, Object holder) {
        value = d;
        ((DateTimeHolder) holder).value = new DateTime(d.year, d.month, d.day, d.hour, d.minute, d.second, d.hundredth, d.zone, d.dst);
    }

    public String getDateTime(long[] l, Object[] o) {
        return text(value, (int) l[0]);
    }

    public String getZoneTime(long[] l, Object[] o) {
        return text(value, 0) + " " + zoneName(value.zone, value.dst);
    }

    /** adjust(field, amount, dst, out date): 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second, on the local clock. */
    public void adjust(long[] l, Object[] o) throws NotesException {
        DateTime t = local(value);
        if (t.year < 0 || t.hour < 0)
            throw new NotesException(4045, "Invalid date");
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTimeInMillis(millis(t));
        int[] field = { Calendar.YEAR, Calendar.MONTH, Calendar.DATE, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND };
        c.add(field[(int) l[0]], (int) l[1]);
        set(fromLocal(fields(c.getTimeInMillis(), t.zone, t.dst)), o[0]);
    }

    /** convertToZone(zone, dst): the same moment, shown in another zone. */
    public void convertToZone(long[] l, Object[] o) {
        value.zone = (int) l[0];
        value.dst = (int) l[1];
    }

    public void setLocalTimeString(long[] l, Object[] o) throws NotesException {
        set(parse((String) o[0]), o[1]);
    }

    public void setAnyDate(long[] l, Object[] o) {
        DateTime t = local(value);
        set(new DateTime(-1, -1, -1, t.hour, t.minute, t.second, t.hundredth, t.zone, t.dst), o[0]);
    }

    public void setAnyTime(long[] l, Object[] o) {
        DateTime t = local(value);
        set(new DateTime(t.year, t.month, t.day, -1, -1, -1, 0, t.zone, t.dst), o[0]);
    }

    /** setLocalDate(year, month, day, dst, out date): the local time stays. */
    public void setLocalDate(long[] l, Object[] o) {
        DateTime t = local(value);
        set(fromLocal(new DateTime((int) l[0], (int) l[1], (int) l[2], t.hour, t.minute, t.second, t.hundredth, t.zone, t.dst)), o[0]);
    }

    /** setLocalTime(hour, minute, second, hundredth, out date): the local date stays. */
    public void setLocalTime(long[] l, Object[] o) {
        DateTime t = local(value);
        set(fromLocal(new DateTime(t.year, t.month, t.day, (int) l[0], (int) l[1], (int) l[2], (int) l[3], t.zone, t.dst)), o[0]);
    }

    /** Seconds from the other date to this one. */
    public int timeDifference(long[] l, Object[] o) {
        return (int) ((millis(value) - millis(other(o[0]))) / 1000);
    }

    public int timeDifferenceStruct(long[] l, Object[] o) {
        return timeDifference(l, o);
    }

    public double timeDifferenceDbl(long[] l, Object[] o) {
        return (millis(value) - millis(other(o[0]))) / 1000.0;
    }

    public double timeDifferenceStructDbl(long[] l, Object[] o) {
        return timeDifferenceDbl(l, o);
    }
}
