package app.calendar.data;

import com.velrobex.yunocalendar.revamp.exception.AddEditBirthdayException;

import java.io.Serializable;

/**
 * Continuation for addBirthdayContent; the saved fields hold its state across a suspension.
 */
public final class BirthdayDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarRepository savedRepository;
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public Serializable serializableValue;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public BirthdayDataContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resume of the suspended addBirthdayContent, not a fresh
        // call with these null arguments.
        this.label |= 0x80000000;
        return this.repository.addBirthdayContent(null, null, null, null, this);
    }
}
