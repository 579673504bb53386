package objectserver;

import lotus.domino.corba.DateTime;
import lotus.domino.corba.DateTimeHolder;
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

    /** setDateTimeFromJava(inout date): the client's GMT fields are taken as they are. */
    public void setDateTimeFromJava(long[] l, Object[] o) {
        DateTime d = ((DateTimeHolder) o[0]).value;
        value = new DateTime(d.year, d.month, d.day, d.hour, d.minute, d.second, d.hundredth, d.zone, d.dst);
    }
}
