package model;

/** The date header row between groups of a list; date is the formatted day it heads. */
public class DateHeaderItem {
    public String date;
    public String title;
}
