package app.builder.background

object NoSourceError: AppError()
