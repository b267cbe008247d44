/*
 * Logs one fetched SkuDetails entry with its title, free-trial period, price and trial length in
 * days, then stores the entry in the local database through the DAO's insertOrUpdate. The trial
 * string is scanned with the pattern held in the repository's REGEX field. Each match adds group 2
 * times 365, group 4 times 7 and group 6 times 1, but only when the paired groups 1, 3 and 5
 * matched. As in the other billing coroutines, invoke creates a fresh instance and runs
 * invokeSuspend once with Unit, with no suspension.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;

import app.chat.history.dao.PurchaseDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DebugMetadata(c = "com.ixnevio.voicetyping.translator.tts.stt.repository.BillingRepository$querySkuDetailsAsync$1$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SkuDetails skuDetails;
    public final BillingRepository repository;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SkuDetailsCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SkuDetailsCoroutine(SkuDetails skuDetails, BillingRepository billingRepository, Continuation<? super SkuDetailsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.skuDetails = skuDetails;
        this.repository = billingRepository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured details and repository into the new instance, so repeated launches
        // each start from the same inputs.
        return (Continuation<Unit>) (Continuation) new SkuDetailsCoroutine(this.skuDetails, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The log line is built before the day count exists and is completed with the computed
        // days just before logging.
        StringBuilder logLine = new StringBuilder().append("Title ").append(skuDetails.getTitle()).append(" Trail Period: ").append(skuDetails.getFreeTrialPeriod()).append("   Price ").append(skuDetails.getPrice()).append(" Duration ");
        String trialPeriod = skuDetails.getFreeTrialPeriod();
        Intrinsics.checkNotNullExpressionValue(trialPeriod, "it.freeTrialPeriod");
        // The pattern is compiled again on every run from the repository's current REGEX string.
        Pattern pattern = Pattern.compile(repository.REGEX);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(REGEX)");
        Matcher matcher = pattern.matcher(trialPeriod);
        // Starts at zero, so a trial string with no matches logs 0 days.
        int days = 0;
        Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(duration)");
        // Sum the years, weeks and days of the trial period as days
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                // Worked example: a match with groups 1 and 5 present, group 2 "1" and group 6
                // "3", gives 1*365 + 3 = 368 days.
                days += Integer.valueOf(matcher.group(2)).intValue() * 365;
            }
            if (matcher.group(3) != null) {
                // Weeks count seven days each, so group 4 "2" adds 14.
                days += Integer.valueOf(matcher.group(4)).intValue() * 7;
            }
            if (matcher.group(5) != null) {
                days += Integer.valueOf(matcher.group(6)).intValue();
            }
        }
        // The count is logged only and never stored; the database write below receives just the
        // SkuDetails object.
        Log.d("BillingRepository", logLine.append(days).append(' ').toString());
        LocalDatabase localDatabase = repository.localDatabase;
        if (localDatabase == null) {
            // Always throws when the repository's database has not been set, so the DAO call below
            // never sees a null database.
            Intrinsics.throwUninitializedPropertyAccessException("localDatabase");
        }
        PurchaseDao skuDetailsDao = localDatabase.getSkuDetailsDao();
        Intrinsics.checkNotNullExpressionValue(skuDetails, "it");
        // Passes the whole SkuDetails object to the DAO, which decides whether to insert a new row
        // or update an existing one.
        skuDetailsDao.insertOrUpdate(skuDetails);
        return Unit.INSTANCE;
    }
}
