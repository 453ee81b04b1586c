/*
 * Represents an outcome as either Success, carrying a non-null payload, or Error, carrying an
 * exception, both nested final subclasses of the abstract Result. Each subclass reaches the
 * private no-argument constructor through the public marker constructor, passing null as the
 * marker. Equality, hashing and copying depend only on the single wrapped value, so two Success
 * objects with equal data are equal. Both subclasses override toString, so the base toString is
 * not reached through them.
 */
package com.bratetra.galnenia.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Result<T> {
   private Result() {
   }

   @Override
   @NotNull
   public String toString() {
      String text;
      // Any instance that is not a Success is cast to Error here, so another subclass reaching
      // this method would throw ClassCastException.
      if (this instanceof Success) {
         text = "Result.Success[data = " + ((Success)this).getData() + "]";
      } else {
         text = "Result.ERROR[exception = " + ((Error)this).getException() + "]";
      }

      return text;
   }

   /**
    * The marker argument is never read; it only gives this constructor a signature distinct from
    * the private one.
    */
   public Result(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Error<T> extends Result<T> {
      @NotNull
      public final Exception exception;

      public Error(@NotNull Exception exception) {
         super((DefaultConstructorMarker)null);
         this.exception = exception;
      }

      @NotNull
      public final Exception getException() {
         return this.exception;
      }

      // Copies with the default exception when bit 0 of the mask is set
      public static Result.Error copyDefault(Result.Error error, Exception exception, int mask, Object marker) {
         Exception value = exception;
         // Example: mask 1 returns a new Error holding error.exception whatever exception was
         // passed, mask 0 uses the passed exception; the marker is never read.
         if ((mask & 1) != 0) {
            value = error.exception;
         }

         return error.copy(value);
      }

      @NotNull
      public final Exception component1() {
         return this.exception;
      }

      @NotNull
      public final Result.Error copy(@NotNull Exception exception) {
         return new Result.Error(exception);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Result.Error)) {
            return false;
         } else {
            Result.Error error = (Result.Error)other;
            // Matches only other Error instances, so an Error and a Success wrapping the same
            // object are never equal.
            return Objects.equals(this.exception, error.exception);
         }
      }

      @Override
      public int hashCode() {
         // Uses the exception's own hashCode, in step with equals, and relies on the field being
         // non-null as annotated.
         return this.exception.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         return "Error(exception=" + this.exception + ")";
      }
   }

   public static final class Success<T> extends Result<T> {
      @NotNull
      public final T data;

      public Success(@NotNull T data) {
         super((DefaultConstructorMarker)null);
         this.data = data;
      }

      @NotNull
      public final T getData() {
         return this.data;
      }

      // Copies with the default data when bit 0 of the mask is set
      public static Result.Success copyDefault(Result.Success success, Object data, int mask, Object marker) {
         Object value = data;
         // Example: mask 1 keeps success.data and ignores data, mask 0 takes data; both paths
         // build a new Success through copy.
         if ((mask & 1) != 0) {
            value = success.data;
         }

         return success.copy(value);
      }

      @NotNull
      public final T component1() {
         return this.data;
      }

      @NotNull
      public final Result.Success<T> copy(@NotNull T data) {
         return new Result.Success<>(data);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Result.Success)) {
            return false;
         } else {
            Result.Success success = (Result.Success)other;
            return Objects.equals(this.data, success.data);
         }
      }

      @Override
      public int hashCode() {
         // Consistent with equals, which compares the data by Objects.equals; a null payload would
         // throw here.
         return this.data.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
         return "Success(data=" + this.data + ")";
      }
   }
}
