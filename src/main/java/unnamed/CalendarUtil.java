/*
 * Compares an epoch-millisecond instant with the current time using default-zone Calendars. Only
 * the YEAR and MONTH fields are compared, so the day and the time of day are ignored.
 */
package unnamed;

import java.util.Calendar;

public class CalendarUtil {


    /**
     * (thisYear == year && thisMonth > month) || thisYear > year
     * 주어진 날짜가 이번 달보다 이전 달일 경우 true 리턴 아닐경우 false 리턴
     */
    public static boolean isBeforeThisMonth(long thatMonth) {

        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(thatMonth);

        Calendar today = Calendar.getInstance();

        // True for an earlier month in the same year or for any earlier year. For example, month
        // index 3 against a current index of 5 gives true, while the current month itself gives
        // false.
        return ((today.get(Calendar.YEAR) == tempCal.get(Calendar.YEAR)) & (today.get(Calendar.MONTH) > tempCal.get(Calendar.MONTH)))
                | (today.get(Calendar.YEAR) > tempCal.get(Calendar.YEAR));
    }

    public static boolean isBeforeThisMonthCopy(long thatMonth){
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(thatMonth);
        Calendar today = Calendar.getInstance();

        // Without parentheses, & binds tighter than |, so this returns the same result as
        // isBeforeThisMonth.
        return today.get(Calendar.YEAR) == tempCal.get(Calendar.YEAR) & today.get(Calendar.MONTH) > tempCal.get(Calendar.MONTH) | today.get(Calendar.YEAR) > tempCal.get(Calendar.YEAR);
    }

    public static boolean isLaterMonthSameYear(long thatMonth){
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(thatMonth);
        Calendar today = Calendar.getInstance();

        // Unlike the methods above, an instant from an earlier year returns false here.
        return today.get(Calendar.YEAR) == tempCal.get(Calendar.YEAR) & today.get(Calendar.MONTH) > tempCal.get(Calendar.MONTH);
    }
}
