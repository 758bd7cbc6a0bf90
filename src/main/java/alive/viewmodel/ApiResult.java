/*
 * Wraps an API call outcome as a status plus optional data and message, where each of the three
 * nested subclasses fixes the status. Success carries a value, Loading carries a value and a flag,
 * and Error carries only text, which also becomes the base message. The base fields are set once
 * through the constructor and read through the getters, so callers can branch on getStatus and
 * then read getData or getMessage. Each subclass's equals and hashCode compare only its own
 * fields, never the inherited status, data or message.
 */
package alive.viewmodel;

import com.prirovio.o147.module.alive.ApiStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResult<T> {
    public final T data;
    public final String message;
    public final ApiStatus status;

    public final ApiStatus getStatus() {
        return status;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public ApiResult(ApiStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * The marker argument is ignored; this overload only delegates to the main constructor with
     * data cast to T.
     */
    public /* synthetic */ ApiResult(ApiStatus status, Object data, String message, DefaultConstructorMarker defaultConstructorMarker) {
        this(status, (T) data, message);
    }

    /**
     * Carries no data: getData is always null here.
     */
    public static final class Error<R> extends ApiResult<R> {

        /**
         * The same string is passed to super as message, so getMessage and exception always hold
         * the same value.
         */
        public final String exception;

        public Error(String exception) {
            super(ApiStatus.ERROR, null, exception, null);
            // The check runs after super has already stored the message, but a null argument still
            // throws before the object is returned.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        /**
         * Two Errors are equal only when their exception strings match; an Error never equals a
         * Success or a Loading.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    Error error = (Error) other;

                    if (Intrinsics.areEqual(this.exception, error.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.exception != null ? this.exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }

    }

    public static final class Loading<R> extends ApiResult<R> {
        /**
         * Holds the same reference that super stored as data, so getData and value agree.
         */
        public final R value;
        public final boolean isLoading;

        public Loading(R value, boolean isLoading) {
            super(ApiStatus.LOADING, value, null, null);
            this.value = value;
            this.isLoading = isLoading;
        }

        /**
         * Equality needs both the value (null-tolerant via areEqual) and the isLoading flag to
         * match.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Loading) {
                    Loading loading = (Loading) obj;

                    if (Intrinsics.areEqual(this.value, loading.value)) {
                        if (this.isLoading == loading.isLoading) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines value hash times 31 plus 1 for isLoading; for example, a value hashing to 5
            // with isLoading true gives 5*31+1 = 156, and a null value with false gives 0.
            int hash = 0;

            if (this.value != null) {
                hash = this.value.hashCode();
            }

            hash *= 31;

            boolean loading = this.isLoading;

            if (loading) {
                loading = true;
            }

            return hash + (loading ? 1 : 0);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Loading(_data=");
            stringBuilder.append(this.value);
            stringBuilder.append(", isLoading=");
            stringBuilder.append(this.isLoading);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public static final class Success<R> extends ApiResult<R> {
        public final R value;

        public Success(R value) {
            super(ApiStatus.SUCCESS, value, null, null);
            this.value = value;
        }

        /**
         * Equality depends only on value, so two Success objects wrapping equal data are equal,
         * including when both are null.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Success) {
                    Success success = (Success) obj;

                    if (Intrinsics.areEqual(this.value, success.value)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value != null ? this.value.hashCode() : 0;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Success(_data=");
            stringBuilder.append(this.value);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
}
