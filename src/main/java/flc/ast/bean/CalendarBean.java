package flc.ast.bean;

/**
 * A cell of the calendar: its day of the month ("" for a blank cell), whether a learning record
 * exists that day, whether it is selected and whether it is today.
 */
public class CalendarBean {
    /**
     * The day text is fixed per cell. The flags can change, so a new selection or record updates
     * the cell in place.
     */
    private final String date;
    private boolean isRecord;
    private boolean isSelect;
    private boolean isToday;

    public CalendarBean(String date, boolean isRecord, boolean isSelect, boolean isToday) {
        this.date = date;
        this.isRecord = isRecord;
        this.isSelect = isSelect;
        this.isToday = isToday;
    }

    public String getDate() {
        return date;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }
}
